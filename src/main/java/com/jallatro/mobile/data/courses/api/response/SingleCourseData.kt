package com.jallatro.mobile.data.courses.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One course of a section; only url may be null.
 */
@JsonClass(generateAdapter = true)
data class SingleCourseData(
    @Json(name = "ID") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "has_access") val hasAccess: Boolean,
    @Json(name = "desc") val desc: String,
    @Json(name = "image") val image: String,
    @Json(name = "url") val url: String?,
    @Json(name = "progress") val progress: Int,
    @Json(name = "filters") val filters: List<String>,
    @Json(name = "hasCpPopup") val hasCpPopUp: Boolean,
    @Json(name = "cover_video") val coverVideo: String,
    @Json(name = "oneClickUrl") val oneClickUrl: String,
)
