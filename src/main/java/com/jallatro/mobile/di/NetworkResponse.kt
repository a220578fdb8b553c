/*
 * Outcome of a wrapped network call: Success carries the body and reason phrase, and Error carries
 * an exception or error body.
 */
package com.jallatro.mobile.di

import okhttp3.ResponseBody

sealed class NetworkResponse {
    data class Success(
        val data: Any,
        val message: String? = null
    ) : NetworkResponse()

    data class Error(
        val e: Exception? = null,
        val errorBody: ResponseBody? = null
    ) : NetworkResponse()
}
