/*
 * Runs a password reset as a cold flow: nothing happens until it is collected, and then it emits
 * Loading followed by the result of SignInRepository.resetPassword.
 */
package com.jallatro.mobile.forgotpassword.usecase.impl

import com.jallatro.mobile.data.signin.repository.SignInRepository
import com.jallatro.mobile.data.signin.repository.SignInRepositoryResult
import com.jallatro.mobile.forgotpassword.usecase.ForgotPasswordUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ForgotPasswordUseCaseImpl @Inject constructor(
    private val repository: SignInRepository,
) : ForgotPasswordUseCase {
    override suspend operator fun invoke(email: String): Flow<SignInRepositoryResult> = flow {
        // Emitted first so collectors can show progress while the request runs.
        emit(SignInRepositoryResult.Loading)
        emit(repository.resetPassword(email))
    }
}
