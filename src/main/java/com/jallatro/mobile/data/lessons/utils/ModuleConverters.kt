/*
 * Turns lesson responses into Module lists for storage, and wraps such a list with a remote id as
 * a LessonEntity.
 */
package com.jallatro.mobile.data.lessons.utils

import com.jallatro.mobile.data.lessons.datasource.entities.LessonEntity
import com.jallatro.mobile.data.lessons.datasource.entities.Module
import com.jallatro.mobile.data.lessons.response.LessonResponse

fun List<LessonResponse>.toModule(): List<Module> = this.map { lesson ->
    val module = lesson.module ?: ""
    Module(module, lesson.lessons.map { it.copy(module = module) })
}

fun List<Module>.toLessonEntity(remoteId: String): LessonEntity = LessonEntity(
    remoteId,
    this
)
