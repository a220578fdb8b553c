/*
 * Wraps the course list found under the JSON key "courses".
 */
package com.jallatro.mobile.data.scratchclub.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScratchClubCourseContainer(
    @Json(name = "courses") val courses: List<ScratchClubCourse>,
)
