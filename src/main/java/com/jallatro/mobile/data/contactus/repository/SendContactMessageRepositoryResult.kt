/*
 * Outcome of a send: Success holds the response message and Failed holds the error message, and
 * either may be null.
 */
package com.jallatro.mobile.data.contactus.repository

sealed class SendContactMessageRepositoryResult {
    object Loading : SendContactMessageRepositoryResult()

    data class Success(val data: String?) : SendContactMessageRepositoryResult()

    data class Failed(val message: String?) : SendContactMessageRepositoryResult()
}
