/*
 * Groups lessons under a title, keeping each lesson as its response type.
 */
package com.jallatro.mobile.data.lessons.datasource.entities

import com.jallatro.mobile.data.lessons.response.LessonModuleResponse

data class Module(
    val title: String,
    val lessons: List<LessonModuleResponse>
)
