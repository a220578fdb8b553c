/*
 * Hands every CourseLocalStore call straight to the course DAO that the injected AppDatabase
 * provides, returning its results unchanged.
 */
package com.jallatro.mobile.data.courses.datasource.impl

import com.jallatro.mobile.data.courses.datasource.CourseLocalStore
import com.jallatro.mobile.data.courses.datasource.dao.CourseDao
import com.jallatro.mobile.data.courses.datasource.entities.Course
import com.jallatro.mobile.db.AppDatabase
import javax.inject.Inject

class CourseLocalStoreImpl @Inject constructor(
    db: AppDatabase
) : CourseLocalStore {
    /**
     * Fetched once when the store is built, then reused by every method.
     */
    private val courseDao = db.CourseDao()

    override fun storeCourses(courses: List<Course>) {
        // Makes one insert call per course, so an empty list writes nothing; duplicate handling is
        // up to CourseDao.insert.
        courses.forEach { course ->
            courseDao.insert(course)
        }
    }

    override fun getAllCourses(): List<Course> {
        return courseDao.allCourses()
    }

    /**
     * Returns null when no course matches the name.
     */
    override fun getCourse(name: String): Course? {
        return courseDao.getCourse(name)
    }

    override fun deleteAllCourse() {
        courseDao.deleteAll()
    }

    override fun getCourseByRemoteId(remoteId: String): Course? {
        return courseDao.getCourseByRemoteId(remoteId)
    }
}
