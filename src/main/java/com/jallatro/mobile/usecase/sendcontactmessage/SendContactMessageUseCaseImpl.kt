/*
 * Sends a contact message through the repository and returns its single result as a cold Flow. The
 * repository call runs only when the flow is collected, and again on each collection.
 */
package com.jallatro.mobile.usecase.sendcontactmessage

import com.jallatro.mobile.data.contactus.repository.SendContactMessageRepository
import com.jallatro.mobile.data.contactus.repository.SendContactMessageRepositoryResult

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SendContactMessageUseCaseImpl @Inject constructor(
    val repository: SendContactMessageRepository
) : SendContactMessageUseCase {

    override operator fun invoke(message: String, subject: String): Flow<SendContactMessageRepositoryResult> = flow {
        // No Loading value is emitted first, unlike the scorecard use cases.
        emit(repository.sendContactMessage(message, subject))
    }
}
