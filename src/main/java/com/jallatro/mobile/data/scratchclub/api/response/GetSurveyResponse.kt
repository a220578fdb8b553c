/*
 * Holds the survey reply envelope, where code and message must be non-null and data may be null.
 */
package com.jallatro.mobile.data.scratchclub.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetSurveyResponse(
    @Json(name = "code") val code: String,
    @Json(name = "message") val message: String,
    @Json(name = "data") val data: AnswersObject?

)
