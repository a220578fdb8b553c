/*
 * Declares the Retrofit endpoints for signing in, refreshing a token, requesting a password reset
 * and resending a verification email, each a suspending POST.
 */
package com.jallatro.mobile.data.signin.api

import com.jallatro.mobile.data.signin.api.request.ResendVerificationRequest
import com.jallatro.mobile.data.signin.api.request.ResetPasswordRequest
import com.jallatro.mobile.data.signin.api.request.SignInRequest
import com.jallatro.mobile.data.signin.api.response.SignInResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface SignInService {

    /**
     * Paths start with a slash, so Retrofit resolves them from the base URL's root, and non-2xx
     * replies come back in the Response instead of throwing.
     */
    @POST("/wp-json/pgm/v1/user/login/")
    suspend fun signIn(@Body signInRequest: SignInRequest): Response<SignInResponse>

    /**
     * Posts with no body and parses the same SignInResponse as sign-in.
     */
    @POST("/wp-json/pgm/v1/user/refresh_token/")
    suspend fun refreshToken(): Response<SignInResponse>

    @POST("/wp-json/pgm/v1/user/reset-password/")
    suspend fun resetPassword(@Body request: ResetPasswordRequest): Response<Unit>

    @POST("/wp-json/pgm/v1/user/verification/")
    suspend fun resendVerificationEmail(@Body request: ResendVerificationRequest): Response<Unit>
}
