/*
 * Wraps the optional answers object found under the JSON key answers.
 */
package com.jallatro.mobile.data.scratchclub.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnswersObject(
    @Json(name = "answers") val answers: AnswerSurveyResponse?
)
