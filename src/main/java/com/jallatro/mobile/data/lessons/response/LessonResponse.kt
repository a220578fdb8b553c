/*
 * Pairs an optional module name with a required list of lesson entries.
 */
package com.jallatro.mobile.data.lessons.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LessonResponse(
    @Json(name = "lessons")
    val lessons: List<LessonModuleResponse>,
    @Json(name = "module")
    val module: String?,
)
