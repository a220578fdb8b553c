/*
 * Saves lessons locally by passing each one unchanged to the database's lesson DAO.
 */
package com.jallatro.mobile.data.lessons.datasource

import com.jallatro.mobile.data.lessons.datasource.dao.LessonDao
import com.jallatro.mobile.data.lessons.datasource.entities.LessonEntity
import com.jallatro.mobile.db.AppDatabase

import javax.inject.Inject

class LessonsLocalStoreImpl @Inject constructor(
    db: AppDatabase
) : LessonsLocalStore {
    /**
     * Obtained once in the constructor and reused by every insert.
     */
    private val lessonDao: LessonDao = db.LessonDao()
    override fun storeLessons(lesson: LessonEntity) {
        lessonDao.insert(lesson)
    }
}
