/*
 * Top-level course API reply: a code string, the CoursesData payload and a message, all required.
 */
package com.jallatro.mobile.data.courses.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoursesResponse(
    @Json(name = "code") val code: String,
    @Json(name = "data") val data: CoursesData,
    @Json(name = "message") val message: String,
)
