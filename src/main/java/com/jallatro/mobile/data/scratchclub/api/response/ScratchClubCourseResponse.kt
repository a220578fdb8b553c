/*
 * Moshi model for a course reply: the code, data and message JSON keys fill these three
 * properties, each declared non-null.
 */
package com.jallatro.mobile.data.scratchclub.api.response

import com.jallatro.mobile.data.scratchclub.api.ScratchClubCourseData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScratchClubCourseResponse(
    @Json(name = "code") val code: String,
    @Json(name = "data") val data: ScratchClubCourseData,
    @Json(name = "message") val message: String,
)
