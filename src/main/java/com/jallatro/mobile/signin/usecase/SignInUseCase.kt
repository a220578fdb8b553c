/*
 * Contract for signing in with email, password and a remember flag, returning a flow of sign-in
 * results.
 */
package com.jallatro.mobile.signin.usecase

import com.jallatro.mobile.data.signin.repository.SignInRepositoryResult
import kotlinx.coroutines.flow.Flow

interface SignInUseCase {
    suspend operator fun invoke(
        email: String,
        password: String,
        remember: Boolean
    ): Flow<SignInRepositoryResult>
}
