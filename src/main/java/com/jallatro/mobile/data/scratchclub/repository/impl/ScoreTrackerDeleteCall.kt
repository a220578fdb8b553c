/*
 * Sends the repository API's deleteScorecard request for one record and passes the id as an Int,
 * unlike the drill deletion call.
 */
package com.jallatro.mobile.data.scratchclub.repository.impl

import retrofit2.Response

internal class ScoreTrackerDeleteCall(
    private val repository: ScratchClubRepositoryImpl,
    private val recordId: Int
) {

    suspend operator fun invoke(): Response<Unit> {
        return repository.api.deleteScorecard(recordId = recordId)
    }
}
