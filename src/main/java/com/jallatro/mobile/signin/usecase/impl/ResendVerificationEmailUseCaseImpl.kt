/*
 * Resends the verification email as a cold flow: nothing runs until it is collected, then Loading
 * is emitted before the repository is called.
 */
package com.jallatro.mobile.signin.usecase.impl

import com.jallatro.mobile.data.signin.repository.SignInRepository
import com.jallatro.mobile.data.signin.repository.SignInRepositoryResult
import com.jallatro.mobile.signin.usecase.ResendVerificationEmailUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ResendVerificationEmailUseCaseImpl @Inject constructor(
    private val repository: SignInRepository,
) : ResendVerificationEmailUseCase {
    override suspend operator fun invoke(email: String): Flow<SignInRepositoryResult> =
        flow {
            // Loading goes out first so a collector can show progress while the repository call
            // suspends.
            emit(SignInRepositoryResult.Loading)
            emit(repository.resendVerificationEmail(email = email))
        }
}
