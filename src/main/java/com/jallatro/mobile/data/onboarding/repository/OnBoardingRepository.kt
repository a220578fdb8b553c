/*
 * Contract for onboarding calls, all suspending, so callers need a coroutine. It can create an
 * account, create one with a recaptcha token, or change a password using a key, and each call
 * answers with an OnBoardingRepositoryResult.
 */
package com.jallatro.mobile.data.onboarding.repository

interface OnBoardingRepository {
    suspend fun createAccount(
        userName: String,
        email: String,
        firstName: String,
        lastName: String
    ): OnBoardingRepositoryResult

    suspend fun createAccountRecaptcha(
        userName: String,
        password: String,
        firstName: String,
        lastName: String,
        token: String
    ): OnBoardingRepositoryResult

    suspend fun updatePassword(
        key: String,
        email: String,
        password: String
    ): OnBoardingRepositoryResult
}
