/*
 * Runs the password change as a cold flow. Calling invoke only builds the flow. Each collection
 * emits Loading, then calls the repository once and emits its result.
 */
package com.jallatro.mobile.usecase.changepassword

import com.jallatro.mobile.data.changepassword.repository.ChangePasswordRepository
import com.jallatro.mobile.data.changepassword.repository.ChangePasswordRepositoryResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ChangePasswordUseCaseImpl @Inject constructor(private val repository: ChangePasswordRepository) :
    ChangePasswordUseCase {
    override suspend fun invoke(newPassword: String, currentPassword: String): Flow<ChangePasswordRepositoryResult> = flow {
        // Loading goes out before the suspending repository call, so collectors can show progress
        // while the call is in flight.
        emit(ChangePasswordRepositoryResult.Loading)
        emit(repository.changePassword(newPassword, currentPassword))
    }
}
