/*
 * Describes one lesson entry of a module as received in JSON: completion and favourite flags, text
 * fields, and optional nested video, link and cta objects. Every field is nullable, so a missing
 * or null key leaves that field null.
 */
package com.jallatro.mobile.data.lessons.response

import com.jallatro.mobile.data.courses.api.response.LinkResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LessonModuleResponse(
    @Json(name = "complete")
    val complete: Boolean?,
    @Json(name = "is_fav")
    val favorite: Boolean?,
    @Json(name = "content")
    val content: String?,
    @Json(name = "ID")
    val id: String?,
    @Json(name = "lesson_type")
    val lessonType: String?,
    @Json(name = "module")
    val module: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "url")
    val url: String?,
    @Json(name = "video")
    val video: VideoResponse?,
    @Json(name = "link")
    val link: LinkResponse?,
    @Json(name = "cta")
    val cta: CtaResponse?,
)
