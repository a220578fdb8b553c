/*
 * Result states for marking VIP onboarding done: Success holds an untyped Any payload, and Failed
 * holds a nullable message.
 */
package com.jallatro.mobile.data.coachingmessenger.repository

sealed class CoachingSetVIPOnboardedRepositoryResult {
    object Loading : CoachingSetVIPOnboardedRepositoryResult()
    data class Success(val data: Any) : CoachingSetVIPOnboardedRepositoryResult()
    data class Failed(val message: String?) : CoachingSetVIPOnboardedRepositoryResult()
}
