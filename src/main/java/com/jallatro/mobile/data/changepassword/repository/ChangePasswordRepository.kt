/*
 * Contract for changing the password, with the new password passed before the current one.
 */
package com.jallatro.mobile.data.changepassword.repository

interface ChangePasswordRepository {

    suspend fun changePassword(newPassword: String, currentPassword: String): ChangePasswordRepositoryResult
}
