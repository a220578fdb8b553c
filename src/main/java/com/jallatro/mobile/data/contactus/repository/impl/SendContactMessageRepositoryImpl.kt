/*
 * Sends a contact message through the service on the injected dispatcher. It converts the
 * NetworkResponse returned by makeCallWithTryCatch into a repository result and passes
 * sendViewAlertUseCase along for alerts.
 */
package com.jallatro.mobile.data.contactus.repository.impl

import com.jallatro.mobile.data.contactus.api.SendContactMessageService
import com.jallatro.mobile.data.contactus.api.request.SendContactMessageRequest
import com.jallatro.mobile.data.contactus.repository.SendContactMessageRepository
import com.jallatro.mobile.data.contactus.repository.SendContactMessageRepositoryResult
import com.jallatro.mobile.di.NetworkResponse
import com.jallatro.mobile.di.makeCallWithTryCatch
import com.jallatro.mobile.events.SendViewAlertUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SendContactMessageRepositoryImpl @Inject constructor(
    private val api: SendContactMessageService,
    private val ioDispatcher: CoroutineDispatcher,
    private val sendViewAlertUseCase: SendViewAlertUseCase
) : SendContactMessageRepository {
    /**
     * The whole call runs on ioDispatcher rather than on the caller's context.
     */
    override suspend fun sendContactMessage(
        message: String,
        subject: String
    ): SendContactMessageRepositoryResult = withContext(ioDispatcher) {
        // The first lambda forwards its argument to sendViewAlertUseCase, and the second builds
        // the request from message and subject.
        val result = makeCallWithTryCatch(
            { sendViewAlertUseCase(it) },
            { api.sendContactMessage(SendContactMessageRequest(message, subject)) }
        )
        // Failed carries the exception's message, which is null when the error has no exception or
        // the exception has no message.
        return@withContext when (result) {
            is NetworkResponse.Success -> SendContactMessageRepositoryResult.Success(result.message)
            is NetworkResponse.Error -> SendContactMessageRepositoryResult.Failed(result.e?.message)
        }
    }
}
