/*
 * Wraps the repository API's getScoreTracker request and passes both date bounds as already
 * formatted strings or null. FetchScoreTrackerBlock builds it with its yyyy-MM-dd strings and
 * invokes it inside makeCallWithTryCatch.
 */
package com.jallatro.mobile.data.scratchclub.repository.impl

import com.jallatro.mobile.data.scratchclub.api.response.ScoreTrackerResponse

import retrofit2.Response

internal class ScoreTrackerFetchCall(
    private val repository: ScratchClubRepositoryImpl,
    private val startDateString: String?,
    private val endDateString: String?
) {

    suspend operator fun invoke(): Response<ScoreTrackerResponse> {
        return repository.api.getScoreTracker(
            startDate = startDateString,
            endDate = endDateString
        )
    }
}
