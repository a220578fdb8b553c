/*
 * Contract for changing the account password, which reports progress and the final outcome as a
 * flow of repository results.
 */
package com.jallatro.mobile.usecase.changepassword

import com.jallatro.mobile.data.changepassword.repository.ChangePasswordRepositoryResult
import kotlinx.coroutines.flow.Flow

interface ChangePasswordUseCase {
    suspend operator fun invoke(newPassword: String, currentPassword: String): Flow<ChangePasswordRepositoryResult>
}
