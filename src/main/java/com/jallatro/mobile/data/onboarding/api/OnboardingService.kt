/*
 * Declares the Retrofit endpoints for creating accounts and setting a password. Each call suspends
 * and returns the raw Response, so callers must check the status code themselves.
 */
package com.jallatro.mobile.data.onboarding.api

import com.jallatro.mobile.data.signin.api.response.SignInResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface OnboardingService {

    @POST("/wp-json/pgm/v1/user/create/")
    suspend fun createAccount(@Body request: CreateAccountRequest): Response<Unit>

    /**
     * Only this endpoint sends a fixed User-Agent header, and only it returns a SignInResponse
     * body instead of Unit.
     */
    @Headers("User-Agent: Android")
    @POST("/wp-json/pgm/v1/user/create-recaptcha/")
    suspend fun createAccountRecaptcha(@Body request: CreateAccountRecaptchaRequest): Response<SignInResponse>

    @POST("/wp-json/pgm/v1/user/password/")
    suspend fun updatePassword(@Body request: UpdatePasswordRequest): Response<Unit>
}
