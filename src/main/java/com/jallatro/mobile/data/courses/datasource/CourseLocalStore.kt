/*
 * Contract for keeping Course rows locally: bulk storing, full listing, lookup by name or remote
 * id, and clearing.
 */
package com.jallatro.mobile.data.courses.datasource

import com.jallatro.mobile.data.courses.datasource.entities.Course

interface CourseLocalStore {

    fun storeCourses(courses: List<Course>)
    fun getAllCourses(): List<Course>

    fun getCourse(name: String): Course?

    fun getCourseByRemoteId(remoteId: String): Course?

    fun deleteAllCourse()
}
