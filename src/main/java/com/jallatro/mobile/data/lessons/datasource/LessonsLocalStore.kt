/*
 * Declares the single write operation for saving one lesson entity locally.
 */
package com.jallatro.mobile.data.lessons.datasource

import com.jallatro.mobile.data.lessons.datasource.entities.LessonEntity

interface LessonsLocalStore {
    fun storeLessons(lesson: LessonEntity)
}
