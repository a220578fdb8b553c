/*
 * Closed set of sign-in outcomes. Only Failed carries data, a message that may be null, so a
 * `when` over it can be exhaustive.
 */
package com.jallatro.mobile.data.signin.repository

sealed class SignInRepositoryResult {
    object Success : SignInRepositoryResult()
    object UserNotFound : SignInRepositoryResult()
    object IncorrectPassword : SignInRepositoryResult()
    data class Failed(val message: String?) : SignInRepositoryResult()
    object Loading : SignInRepositoryResult()
}
