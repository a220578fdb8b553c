/*
 * Holds up to three survey answers read from the JSON keys Answer1 to Answer3, and any of them may
 * be null.
 */
package com.jallatro.mobile.data.scratchclub.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnswerSurveyResponse(
    @Json(name = "Answer1") val answer1: String?,
    @Json(name = "Answer2") val answer2: String?,
    @Json(name = "Answer3") val answer3: String?
)
