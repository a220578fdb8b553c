/*
 * OkHttp interceptor that rebuilds each outgoing request and adds a bearer Authorization header
 * from the stored user token, skipping S3 URLs.
 */
package com.jallatro.mobile.networking

import com.jallatro.mobile.data.signin.datasource.SignInLocalStore

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthInterceptor(private val signInLocalStore: SignInLocalStore): Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Request customization: add request headers
        val request = chain.request()
        val requestBuilder = request.newBuilder()

        // Any URL containing this substring, such as an S3 file link, is sent without the
        // Authorization header.
        val bearerUrl = request.url.toString().contains("s3.amazonaws")

        if (!bearerUrl) {
            val userToken = signInLocalStore.getUserToken()
            // With no stored token, the request goes out unchanged.
            userToken?.let {
                requestBuilder.addHeader("Authorization", "Bearer ${userToken.token}")
            }
        }

        val newRequest: Request =
            requestBuilder
                .build()
        return chain.proceed(newRequest)
    }
}
