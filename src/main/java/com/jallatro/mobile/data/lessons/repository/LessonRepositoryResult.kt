/*
 * Lists the outcomes a lesson repository call can return, as a closed set callers can match
 * exhaustively with when.
 */
package com.jallatro.mobile.data.lessons.repository

import com.jallatro.mobile.data.courses.datasource.entities.Course
import com.jallatro.mobile.data.lessons.datasource.entities.LessonEntity

sealed class LessonRepositoryResult {
    object Loading : LessonRepositoryResult()

    /**
     * Course stays null unless the producer supplies one.
     */
    data class SuccessGettingLessons(
        val lessonEntity: LessonEntity,
        val course: Course? = null
    ) : LessonRepositoryResult()

    object FavoriteSuccess : LessonRepositoryResult()

    data class Failed(val message: String?) : LessonRepositoryResult()
    object LessonNotFound : LessonRepositoryResult()
}
