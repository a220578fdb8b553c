/*
 * Implements OnboardingService with no network access: each call waits two seconds and then
 * returns a success, whatever request it is given. The constructor is injectable and takes no
 * arguments, so it can be bound wherever OnboardingService is expected.
 */
package com.jallatro.mobile.data.onboarding.api.mock

import com.jallatro.mobile.data.onboarding.api.CreateAccountRecaptchaRequest
import com.jallatro.mobile.data.onboarding.api.CreateAccountRequest
import com.jallatro.mobile.data.onboarding.api.OnboardingService
import com.jallatro.mobile.data.onboarding.api.UpdatePasswordRequest
import com.jallatro.mobile.data.signin.api.response.SignInData
import com.jallatro.mobile.data.signin.api.response.SignInResponse
import javax.inject.Inject
import kotlinx.coroutines.delay
import retrofit2.Response

class MockOnboardingService @Inject constructor() : OnboardingService {

    override suspend fun createAccount(request: CreateAccountRequest): Response<Unit> {
        // delay suspends rather than blocks, so the caller's thread stays free during the
        // two-second wait.
        delay(2000)
        return Response.success(Unit)
    }

    override suspend fun updatePassword(request: UpdatePasswordRequest): Response<Unit> {
        delay(2000)
        return Response.success(Unit)
    }

    override suspend fun createAccountRecaptcha(request: CreateAccountRecaptchaRequest): Response<SignInResponse> {
        delay(2000)
        // Builds a fixed SignInResponse from literals, so every recaptcha sign-up looks successful
        // and yields the same values.
        return Response.success(SignInResponse("token", SignInData(3600,200,"token"), "test"))
    }
}
