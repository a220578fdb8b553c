/*
 * Result states for fetching coaching flags: Loading, a Success that wraps VIPUserFlagsResponse,
 * or Failed with a message that may be null.
 */
package com.jallatro.mobile.data.coachingmessenger.repository

import com.jallatro.mobile.data.coachingmessenger.api.response.VIPUserFlagsResponse

sealed class CoachingFlagsRepositoryResult {
    object Loading: CoachingFlagsRepositoryResult()
    data class Success(val data: VIPUserFlagsResponse) : CoachingFlagsRepositoryResult()
    data class Failed(val message: String?) : CoachingFlagsRepositoryResult()
}
