/*
 * Contract for sign-in work: the last-used email, password sign-in, password reset, verification
 * resend, cached-token sign-in and token removal. The suspend calls report their outcome as a
 * SignInRepositoryResult.
 */
package com.jallatro.mobile.data.signin.repository

interface SignInRepository {

    fun getRecentlyUsedEmail(): String?

    suspend fun signIn(
        email: String,
        password: String,
        remember: Boolean,
    ): SignInRepositoryResult

    suspend fun resetPassword(email: String): SignInRepositoryResult

    suspend fun resendVerificationEmail(email: String): SignInRepositoryResult

    suspend fun hasCachedUserToken(): Boolean

    suspend fun signWithCachedToken(): SignInRepositoryResult

    fun deleteUserToken()
}
