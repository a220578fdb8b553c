/*
 * Maps the JSON keys code, message and data onto non-null properties, so unlike GetSurveyResponse
 * its data field cannot be null.
 */
package com.jallatro.mobile.data.scratchclub.api.response

import com.jallatro.mobile.data.scratchclub.api.ScorecardTrackerData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScoreTrackerResponse(
    @Json(name = "code") val code: String,
    @Json(name = "message") val message: String,
    @Json(name = "data") val data: ScorecardTrackerData
)
