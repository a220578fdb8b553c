/*
 * Returns a suspend lambda submitting the scorecard via api; the request is made only once the
 * lambda is invoked.
 */
package com.jallatro.mobile.data.scratchclub.repository.impl

import com.jallatro.mobile.data.scratchclub.api.ScorecardRecord
import com.jallatro.mobile.data.scratchclub.api.response.ScorecardResponse
import retrofit2.Response

internal fun ScratchClubRepositoryImpl.submitScorecardRequest(scorecard: ScorecardRecord): suspend () -> Response<ScorecardResponse> =
        { api.submitScorecard(scorecard) }
