/*
 * Contract for account creation: it takes credentials, names and a token and returns a flow of
 * onboarding results rather than a single value.
 */
package com.jallatro.mobile.createaccount.usecase

import com.jallatro.mobile.data.onboarding.repository.OnBoardingRepositoryResult

import kotlinx.coroutines.flow.Flow

interface CreateAccountUseCase {
    suspend operator fun invoke(
        userName: String,
        password: String,
        firstName: String,
        lastName: String,
        token: String
    ): Flow<OnBoardingRepositoryResult>
}
