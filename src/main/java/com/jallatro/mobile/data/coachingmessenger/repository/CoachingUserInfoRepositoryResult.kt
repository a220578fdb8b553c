/*
 * Result states for loading coaching user info: Loading is one shared object, Success wraps
 * CoachingUserInfoResponse, and Failed holds a nullable message.
 */
package com.jallatro.mobile.data.coachingmessenger.repository

import com.jallatro.mobile.data.coachingmessenger.api.response.CoachingUserInfoResponse

sealed class CoachingUserInfoRepositoryResult {
    object Loading: CoachingUserInfoRepositoryResult()
    data class Success(val data: CoachingUserInfoResponse) : CoachingUserInfoRepositoryResult()
    data class Failed(val message: String?) : CoachingUserInfoRepositoryResult()
}
