/*
 * Holds one lesson, identified by a string id, grouped into modules.
 */
package com.jallatro.mobile.data.lessons.datasource.entities

data class LessonEntity(
    val id: String,
    val modules: List<Module>
)
