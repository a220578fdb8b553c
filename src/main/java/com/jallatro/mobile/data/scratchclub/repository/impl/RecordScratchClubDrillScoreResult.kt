/*
 * Returns a suspend lambda that records a drill score; no request is made until it is invoked.
 */
package com.jallatro.mobile.data.scratchclub.repository.impl

import com.jallatro.mobile.data.scratchclub.api.request.ScratchClubDrillRequest
import com.jallatro.mobile.data.scratchclub.api.response.ScratchClubDrillRecordResponse
import retrofit2.Response

/**
 * drillId goes out as text: 42 becomes "42".
 */
internal fun ScratchClubRepositoryImpl.recordScratchClubDrillScoreRequest(
    drillId: Int,
    scoreRecord: ScratchClubDrillRequest
): suspend () -> Response<ScratchClubDrillRecordResponse> =
    { api.recordDrillScore(drillId.toString(), scoreRecord) }
