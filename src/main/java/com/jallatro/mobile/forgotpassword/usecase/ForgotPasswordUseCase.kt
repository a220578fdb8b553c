/*
 * Declares the password-reset step as a callable that returns a flow of sign-in repository
 * results.
 */
package com.jallatro.mobile.forgotpassword.usecase

import com.jallatro.mobile.data.signin.repository.SignInRepositoryResult
import kotlinx.coroutines.flow.Flow

interface ForgotPasswordUseCase {
    suspend operator fun invoke(email: String): Flow<SignInRepositoryResult>
}
