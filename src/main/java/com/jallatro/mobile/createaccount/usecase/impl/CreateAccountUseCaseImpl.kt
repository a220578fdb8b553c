/*
 * Account creation as a cold flow that first reports loading and then the result of the
 * repository's recaptcha account call.
 */
package com.jallatro.mobile.createaccount.usecase.impl

import com.jallatro.mobile.createaccount.usecase.CreateAccountUseCase
import com.jallatro.mobile.data.onboarding.repository.OnBoardingRepository
import com.jallatro.mobile.data.onboarding.repository.OnBoardingRepositoryResult

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CreateAccountUseCaseImpl @Inject constructor(
    private val repository: OnBoardingRepository
) : CreateAccountUseCase {
    override suspend fun invoke(
        userName: String,
        password: String,
        firstName: String,
        lastName: String,
        token: String
    ): Flow<OnBoardingRepositoryResult> = flow {
        // Loading is emitted before the repository call so collectors can show progress, and
        // nothing runs until the flow is collected.
        emit(OnBoardingRepositoryResult.Loading)
        // This is the only result emission; an exception thrown by the repository propagates to
        // the collector.
        emit(repository.createAccountRecaptcha(userName, password, firstName, lastName, token))
    }
}
