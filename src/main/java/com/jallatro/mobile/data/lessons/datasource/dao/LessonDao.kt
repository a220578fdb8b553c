/*
 * Abstracts the single insert the local store uses to persist lessons.
 */
package com.jallatro.mobile.data.lessons.datasource.dao

import com.jallatro.mobile.data.lessons.datasource.entities.LessonEntity

interface LessonDao {
    fun insert(lessonEntity: LessonEntity)
}
