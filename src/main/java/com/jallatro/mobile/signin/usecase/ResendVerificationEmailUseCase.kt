/*
 * Contract for resending a verification email, returning a flow of sign-in results.
 */
package com.jallatro.mobile.signin.usecase

import com.jallatro.mobile.data.signin.repository.SignInRepositoryResult
import kotlinx.coroutines.flow.Flow

interface ResendVerificationEmailUseCase {
    suspend operator fun invoke(email: String): Flow<SignInRepositoryResult>
}
