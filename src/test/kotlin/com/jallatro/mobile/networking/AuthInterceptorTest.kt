/*
 * Builds the app's OkHttpClient from NetworkingModule with its auth interceptor over a fixed token
 * store. It then reads the Authorization header of the request that reached the end of the chain.
 * The last interceptor answers 200 itself, so no request leaves the process.
 */
package com.jallatro.mobile.networking

import com.jallatro.mobile.data.signin.datasource.SignInLocalStore
import com.jallatro.mobile.data.signin.model.UserToken
import com.jallatro.mobile.di.NetworkingModule
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The app's OkHttpClient (NetworkingModule) signs requests with the stored token, but not those to S3. */
class AuthInterceptorTest {
    /**
     * Returns a fixed token so the expected header is known in advance. Every other member does
     * nothing.
     */
    private val store = object : SignInLocalStore {
        override fun storeUserToken(userToken: UserToken) = Unit
        override fun getUserToken() = UserToken("t0k3n", 0L)
        override fun deleteUserToken() = Unit
        override fun storeEmail(email: String) = Unit
        override fun getEmail() = ""
    }

    /** Sends url through the module's client; a last interceptor answers in place of the server. */
    private fun authorizationSentTo(url: String): String? {
        var sent: Request? = null
        // addInterceptor appends this after the module's interceptors, so it sees the request as
        // signed. It records that request and returns an empty 200 instead of calling the network.
        val server = Interceptor { chain ->
            sent = chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("".toResponseBody()).build()
        }
        val module = NetworkingModule()
        val client = module.provideOkHttpClient(module.provideAuthInterceptor(store)).newBuilder().addInterceptor(server).build()
        // Only the request matters, so the response is closed at once.
        client.newCall(Request.Builder().url(url).build()).execute().close()
        return sent!!.header("Authorization")
    }

    @Test
    fun bearerTokenOnEveryUrlButS3Uploads() {
        assertEquals("Bearer t0k3n", authorizationSentTo("https://members.app.example/wp-json/pgm/v1/user/info/"))
        assertEquals("Bearer t0k3n", authorizationSentTo("https://swing-api.example/api/video/upload/7"))
        // The presigned S3 URL, with its signature in the query, is sent without an Authorization
        // header.
        assertNull(authorizationSentTo("https://bucket.s3.amazonaws.com/videos/abc.mp4?X-Amz-Signature=1"))
    }
}
