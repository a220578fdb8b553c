/*
 * Result states for claiming a coaching channel: Success holds an untyped Any payload, and Failed
 * holds a nullable message.
 */
package com.jallatro.mobile.data.coachingmessenger.repository

sealed class CoachingClaimChannelRepositoryResult {
    object Loading : CoachingClaimChannelRepositoryResult()
    data class Success(val data: Any) : CoachingClaimChannelRepositoryResult()
    data class Failed(val message: String?) : CoachingClaimChannelRepositoryResult()
}
