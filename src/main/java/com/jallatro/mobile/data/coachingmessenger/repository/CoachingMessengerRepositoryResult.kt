/*
 * Result states for loading coaching messenger info: Success carries CoachingMessengerResponse,
 * Failed carries an optional message, and Loading carries no data.
 */
package com.jallatro.mobile.data.coachingmessenger.repository

import com.jallatro.mobile.data.coachingmessenger.api.response.CoachingMessengerResponse

sealed class CoachingMessengerRepositoryResult {
    object Loading: CoachingMessengerRepositoryResult()
    data class Success(val data: CoachingMessengerResponse) : CoachingMessengerRepositoryResult()
    data class Failed(val message: String?) : CoachingMessengerRepositoryResult()
}
