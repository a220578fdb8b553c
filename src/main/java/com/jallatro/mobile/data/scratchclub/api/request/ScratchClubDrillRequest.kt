/*
 * Request body for recording a drill score, with a required date and score and an optional
 * record_id.
 */
package com.jallatro.mobile.data.scratchclub.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScratchClubDrillRequest(
    @Json(name = "record_date")
    val recordDate: String,
    @Json(name = "score")
    val score: Int,
    @Json(name = "record_id")
    val recordId: Int?
)
