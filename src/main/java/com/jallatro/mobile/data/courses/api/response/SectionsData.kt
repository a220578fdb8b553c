package com.jallatro.mobile.data.courses.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A titled group of courses; every course stored from it carries the section's name and type.
 */
@JsonClass(generateAdapter = true)
data class SectionsData(
    @Json(name = "name") val name: String,
    @Json(name = "type") val type: String,
    @Json(name = "courses") val courses: List<SingleCourseData>,
)
