package com.jallatro.mobile.usecase.sendcontactmessage

import com.jallatro.mobile.data.contactus.repository.SendContactMessageRepositoryResult

import kotlinx.coroutines.flow.Flow

/**
 * Callers depend on this interface, so the implementation can be swapped in tests or through the
 * Dagger binding.
 */
interface SendContactMessageUseCase {

    /**
     * Sends a contact support message.
     *
     * @param message The message content to send
     * @param subject The subject of the message
     * @return Flow emitting the SendContactMessageRepositoryResult of the request
     */
    operator fun invoke(message: String, subject: String): Flow<SendContactMessageRepositoryResult>
}
