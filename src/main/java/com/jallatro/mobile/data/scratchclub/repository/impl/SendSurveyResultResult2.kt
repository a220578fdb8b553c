/*
 * Returns a suspend lambda posting survey answers through api; the request runs only when invoked.
 */
package com.jallatro.mobile.data.scratchclub.repository.impl

import com.jallatro.mobile.data.scratchclub.api.response.SurveyResponse
import retrofit2.Response

internal fun ScratchClubRepositoryImpl.sendSurveyResultRequest(answers: List<String>): suspend () -> Response<SurveyResponse> =
    { api.postSurveyResult(answers) }
