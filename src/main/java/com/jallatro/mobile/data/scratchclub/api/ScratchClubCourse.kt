/*
 * Holds one course read from JSON, with its modules in lessons. sectionId has no @Json rename, and
 * it is the only var, so it can be assigned after construction.
 */
package com.jallatro.mobile.data.scratchclub.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScratchClubCourse(
    @Json(name = "ID") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "thumbnail") val thumbnail: String,
    @Json(name = "progress") val progress: Int,
    @Json(name = "content") val content: String,
    @Json(name = "intro_video") val introVideo: String,
    @Json(name = "lessons") val lessons: List<CourseModule>,
    @Json(name = "filters") val filters: String,
    var sectionId: Int?,
)
