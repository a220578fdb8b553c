/*
 * Signs in as a cold flow that runs only when collected, emitting Loading and then the
 * repository's answer.
 */
package com.jallatro.mobile.signin.usecase.impl

import com.jallatro.mobile.data.signin.repository.SignInRepository
import com.jallatro.mobile.data.signin.repository.SignInRepositoryResult
import com.jallatro.mobile.signin.usecase.SignInUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SignInUseCaseImpl @Inject constructor(
    private val repository: SignInRepository,
) : SignInUseCase {
    override suspend operator fun invoke(
        email: String,
        password: String,
        remember: Boolean
    ): Flow<SignInRepositoryResult> =
        flow {
            emit(SignInRepositoryResult.Loading)
            // Exactly two values reach the collector, Loading and then this result, and each new
            // collection calls signIn again.
            emit(repository.signIn(email = email, password = password, remember = remember))
        }
}
