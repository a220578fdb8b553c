/*
 * Sends a password-change request on the injected I/O dispatcher and maps the network outcome to a
 * ChangePasswordRepositoryResult. makeCallWithTryCatch gets the API call together with a callback
 * into SendViewAlertUseCase, and its NetworkResponse decides whether Success or Failed is
 * returned.
 */
package com.jallatro.mobile.data.changepassword.repository.impl

import com.jallatro.mobile.data.changepassword.api.ChangePasswordService
import com.jallatro.mobile.data.changepassword.api.request.ChangePasswordRequest
import com.jallatro.mobile.data.changepassword.repository.ChangePasswordRepository
import com.jallatro.mobile.data.changepassword.repository.ChangePasswordRepositoryResult
import com.jallatro.mobile.di.NetworkResponse
import com.jallatro.mobile.di.makeCallWithTryCatch
import com.jallatro.mobile.events.SendViewAlertUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ChangePasswordRepositoryImpl @Inject constructor(
    private val api: ChangePasswordService,
    private val ioDispatcher: CoroutineDispatcher,
    private val sendViewAlertUseCase: SendViewAlertUseCase
) : ChangePasswordRepository {

    /**
     * withContext runs the request on ioDispatcher and hands the result back in the caller's
     * context, so main-thread callers are not blocked.
     */
    override suspend fun changePassword(
        newPassword: String,
        currentPassword: String
    ): ChangePasswordRepositoryResult = withContext(ioDispatcher) {

        val request = ChangePasswordRequest(newPassword, currentPassword)
        // Failures are reported to the user through the alert use case
        val response = makeCallWithTryCatch(
            { sendViewAlertUseCase(it) },
        {
            api.changePassword(request)
        })

        // This when is the value of the withContext block, so it must cover every NetworkResponse
        // case. An Error without an exception gives Failed(null).
        when (response) {
            is NetworkResponse.Error -> ChangePasswordRepositoryResult.Failed(response.e?.message)
            is NetworkResponse.Success -> {
                // The response body is not read. Any successful response maps to the Success
                // object.
                ChangePasswordRepositoryResult.Success
            }
        }
    }
}
