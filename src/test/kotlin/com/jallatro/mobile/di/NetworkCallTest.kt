/*
 * Drives makeCallWithTryCatch and makeCallWithTryCatchNullable with Retrofit responses and
 * exceptions built inside the test. It checks the NetworkResponse each one returns and the alert
 * strings each one passes to its callback. Every callback appends to one list, so a test can make
 * several calls and then compare all the alerts they produced, in order.
 */
package com.jallatro.mobile.di

import android.app.Application
import com.google.firebase.FirebaseApp
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.runBlocking
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Response

/** How a Retrofit call's outcome becomes the NetworkResponse the repositories read, and which alerts it sends. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkCallTest {
    /**
     * JUnit creates a new instance for each test method, so each test starts with an empty list.
     */
    private val alerts = mutableListOf<String>()

    @Before
    fun firebase() {
        // Exceptions are recorded with Crashlytics: its registrars are listed in the manifest, and
        // Robolectric does not run FirebaseInitProvider, so the app is initialised here.
        val context = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
    }

    /**
     * Builds the raw OkHttp response that Retrofit wraps. The 404 case shows that the error alert
     * is built from both the message and the code.
     */
    private fun raw(code: Int, message: String) = okhttp3.Response.Builder().code(code).message(message)
        .protocol(Protocol.HTTP_1_1).request(Request.Builder().url("https://members.app.example/").build()).build()

    /**
     * Picks the nullable or the plain variant and runs it to completion with runBlocking.
     * sendEvent is passed through unchanged.
     */
    private fun <T> call(nullable: Boolean = false, sendEvent: Boolean? = true, response: () -> Response<T>) = runBlocking {
        if (nullable) makeCallWithTryCatchNullable({ alerts += it }, { response() }, sendEvent)
        else makeCallWithTryCatch({ alerts += it }, { response() }, sendEvent)
    }

    @Test
    fun successCarriesTheBodyOrAPlainAnyWhenThereIsNone() {
        val withBody = call { Response.success("swings", raw(200, "OK")) } as NetworkResponse.Success
        assertEquals("swings", withBody.data)
        assertEquals("OK", withBody.message)
        val noBody = call { Response.success<String?>(204, null) } as NetworkResponse.Success
        // A 204 with a null body still yields Success, and its data is a bare Any rather than
        // null.
        assertEquals(Any::class.java, noBody.data.javaClass)
        assertTrue(alerts.isEmpty())
    }

    @Test
    fun httpErrorKeepsTheErrorBodyAndAlertsWithTheReason() {
        val body = "{\"message\":\"no such user\"}".toResponseBody()
        val error = call { Response.error<String>(body, raw(404, "Not Found")) } as NetworkResponse.Error
        assertSame(body, error.errorBody)
        call(nullable = true) { Response.error<String>("".toResponseBody(), raw(500, "Server Error")) }
        call(sendEvent = false) { Response.error<String>("".toResponseBody(), raw(401, "Unauthorized")) }
        call(sendEvent = null) { Response.error<String>("".toResponseBody(), raw(401, "Unauthorized")) }
        call { Response.error<String>("".toResponseBody(), raw(502, "")) }
        // Five calls fail here, and only two of them alert. The default 404 alerts as "Not Found
        // (404)" and the nullable 500 alerts with its message alone. Calls with sendEvent false or
        // null add nothing, and so does the 502 with an empty message.
        assertEquals(listOf("Not Found (404)", "Server Error"), alerts)
    }

    @Test
    fun exceptionsBecomeErrorsWithAReadableMessage() {
        // An unknown host is reported with a fixed connection message instead of the host name.
        val offline = call<String> { throw UnknownHostException("members.app.example") } as NetworkResponse.Error
        assertEquals("Please check internet connection", offline.e?.message)
        val slow = call<String>(nullable = true) { throw SocketTimeoutException() } as NetworkResponse.Error
        assertEquals("Request Timeout", slow.e?.message)
        val thrown = IllegalStateException("boom")
        assertSame(thrown, (call<String> { throw thrown } as NetworkResponse.Error).e)
        // A "Job was cancelled" message still gives an Error carrying an exception. The alert list
        // asserted next shows that this call sends no alert.
        assertNotNull((call<String> { throw IllegalStateException("Job was cancelled") } as NetworkResponse.Error).e)
        assertEquals(listOf("Please check internet connection", "Request Timeout", "boom"), alerts)
    }
}
