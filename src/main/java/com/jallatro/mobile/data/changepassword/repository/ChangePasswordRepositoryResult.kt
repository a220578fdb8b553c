/*
 * Outcomes of a password change. Failed's message may be null, and ChangePasswordRepositoryImpl
 * returns only Success or Failed.
 */
package com.jallatro.mobile.data.changepassword.repository

sealed class ChangePasswordRepositoryResult {
    object Success : ChangePasswordRepositoryResult()
    data class Failed(val message: String?) : ChangePasswordRepositoryResult()
    object Loading : ChangePasswordRepositoryResult()
}
