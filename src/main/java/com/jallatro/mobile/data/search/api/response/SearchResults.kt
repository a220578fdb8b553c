/*
 * Holds one search hit parsed from JSON. It pairs its own ID, name and access flag with its
 * course, instructor, filter strings and video. Only updateAt may be null, and thumbnail has no
 * fixed type.
 */
package com.jallatro.mobile.data.search.api.response

import com.jallatro.mobile.data.lessons.response.VideoResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResults(
    @Json(name = "ID")
    val ID: Int,
    @Json(name = "name")
    val name: String,
    @Json(name = "thumbnail")
    val thumbnail: Any,
    @Json(name = "has_access")
    val has_access: Boolean,
    @Json(name = "course")
    val course: SearchResultCourse,
    @Json(name = "instructor")
    val instructor: String,
    @Json(name = "filters")
    val filters: List<String>,
    @Json(name = "video")
    val video: VideoResponse,
    @Json(name = "updateAt")
    val updateAt: String?,
)
