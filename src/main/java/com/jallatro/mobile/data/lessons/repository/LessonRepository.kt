/*
 * Defines suspending operations to load, save, favorite and complete lessons.
 */
package com.jallatro.mobile.data.lessons.repository

import com.jallatro.mobile.data.lessons.datasource.entities.LessonEntity

interface LessonRepository {
    /**
     * Both filters default to null, so callers may pass either, both or neither.
     */
    suspend fun getLessons(name: String? = null, id: Int? = null): LessonRepositoryResult
    suspend fun storeLessons(lesson: LessonEntity)
    suspend fun favoriteLesson(
        isChecked: Boolean,
        lessonId: String
    ): LessonRepositoryResult

    suspend fun completeLesson(
        isChecked: Boolean,
        lessonId: String
    ): LessonRepositoryResult
}
