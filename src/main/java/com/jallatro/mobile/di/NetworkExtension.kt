/*
 * Wraps Retrofit calls so that callers get a NetworkResponse instead of a thrown exception or a
 * raw Response. Each helper runs the call and turns an HTTP success into Success. An HTTP failure
 * becomes Error holding the error body. A thrown exception is logged to Crashlytics and then
 * turned into Error. When sendEvent is true, a user-facing alert text is also passed to
 * sendViewAlertEvent. The two helpers differ only in the alert text sent for HTTP failures.
 */
package com.jallatro.mobile.di

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import okhttp3.internal.connection.RouteException
import okhttp3.internal.http2.StreamResetException
import retrofit2.Response

/**
 * sendEvent is nullable, but only the value true sends alerts; false and null keep the call silent
 * and still return the same NetworkResponse. The result type is inferred as NetworkResponse
 * because every branch of the try and the catch yields one of its subclasses.
 */
suspend fun <T> makeCallWithTryCatch(sendViewAlertEvent: suspend (eventMessage: String) -> Unit, call: suspend () -> Response<T>, sendEvent: Boolean? = true) = try {
    val response = call()
    if (response.isSuccessful) {
        if (response.body() != null) {
            NetworkResponse.Success((response.body()!!), message = response.message())
        } else {
            // A successful response with no body, such as a 204, still counts as Success; Any()
            // fills the non-null data field, so casting data to T in that case would fail.
            NetworkResponse.Success(Any(), message = response.message())
        }
    } else {
        if (response.message().isNotEmpty() && sendEvent == true) {
            // For example, a 404 with reason phrase "Not Found" produces the alert "Not Found
            // (404)". An empty reason phrase, as HTTP/2 responses have, sends no alert.
            sendViewAlertEvent(response.message() + " (" + response.code() + ")")
        }
        NetworkResponse.Error(errorBody = response.errorBody())
    }
} catch (e: Exception) {
    // Every caught exception is reported here before it is classified, including those whose alert
    // is suppressed below.
    Firebase.crashlytics.recordException(e)
    when(e) {
        is UnknownHostException -> {
            if (sendEvent == true) {
                sendViewAlertEvent("Please check internet connection")
            }
            NetworkResponse.Error(Exception("Please check internet connection"),)
        }
        is RouteException, is SocketTimeoutException, is TimeoutException, is StreamResetException -> {
            if (sendEvent == true) {
                sendViewAlertEvent("Request Timeout")
            }
            NetworkResponse.Error(Exception("Request Timeout"),)
        }
        else -> {
            if (sendEvent == true) {
                e.message?.let {
                    // A message equal to "Job was cancelled", the text a cancelled coroutine job
                    // carries, is not shown, but an Error holding the exception is still returned.
                    if (it != "Job was cancelled") {
                        sendViewAlertEvent(it)
                    }
                }
            }
            NetworkResponse.Error(e,)
        }
    }
}

/**
 * Same as makeCallWithTryCatch, except that the alert for an HTTP failure carries only the reason
 * phrase, without the status code in parentheses.
 */
suspend fun <T> makeCallWithTryCatchNullable(sendViewAlertEvent: suspend (eventMessage: String) -> Unit, call: suspend () -> Response<T>, sendEvent: Boolean? = true) = try {
    val response = call()
    if (response.isSuccessful) {
        if (response.body() != null) {
            NetworkResponse.Success(response.body()!!, message = response.message())
        } else {
            NetworkResponse.Success(Any(), message = response.message())
        }
    } else {
        if (response.message().isNotEmpty() && sendEvent == true) {
            sendViewAlertEvent(response.message())
        }
        NetworkResponse.Error(errorBody = response.errorBody())
    }
} catch (e: Exception) {
    Firebase.crashlytics.recordException(e)
    when(e) {
        is UnknownHostException -> {
            if (sendEvent == true) {
                sendViewAlertEvent("Please check internet connection")
            }
            NetworkResponse.Error(Exception("Please check internet connection"),)
        }
        is RouteException, is SocketTimeoutException, is TimeoutException, is StreamResetException -> {
            if (sendEvent == true) {
                sendViewAlertEvent("Request Timeout")
            }
            NetworkResponse.Error(Exception("Request Timeout"),)
        }
        else -> {
            if (sendEvent == true) {
                e.message?.let {
                    if (it != "Job was cancelled") {
                        sendViewAlertEvent(it)
                    }
                }
            }
            NetworkResponse.Error(e,)
        }
    }
}
