/*
 * Response body holding one ScratchClubDrillRecord under the JSON key data. Moshi uses
 * ScratchClubDrillRecordResponseJsonAdapter for it.
 */
package com.jallatro.mobile.data.scratchclub.api.response

import com.jallatro.mobile.data.scratchclub.api.ScratchClubDrillRecord
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScratchClubDrillRecordResponse(
    @Json(name = "data") val data: ScratchClubDrillRecord,
)
