/*
 * Moshi model of one course module: the JSON key "module" fills name, and lessons holds its lesson
 * responses.
 */
package com.jallatro.mobile.data.scratchclub.api

import com.jallatro.mobile.data.lessons.response.LessonModuleResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CourseModule(
    @Json(name = "module")
    val name: String,
    val lessons: List<LessonModuleResponse>
)
