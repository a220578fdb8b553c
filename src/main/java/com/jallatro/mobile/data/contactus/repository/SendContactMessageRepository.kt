/*
 * Suspending contract that sends a message with a subject and returns the outcome.
 */
package com.jallatro.mobile.data.contactus.repository

interface SendContactMessageRepository {
    suspend fun sendContactMessage(
        message: String,
        subject: String
    ): SendContactMessageRepositoryResult
}
