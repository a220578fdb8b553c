/*
 * Contract for the course repository; lookups suspend and report their outcome as a
 * CoursesRepositoryResult.
 */
package com.jallatro.mobile.data.courses.repository

import com.jallatro.mobile.data.courses.datasource.entities.Course

interface CoursesRepository {
    suspend fun fetchCourses(forceFetch: Boolean = false): CoursesRepositoryResult
    suspend fun getCourseByRemoteId(
        remoteId: String,
        forceFetch: Boolean? = false
    ): CoursesRepositoryResult

    suspend fun getFreeCourse(answer: String): CoursesRepositoryResult

    /**
     * Not a suspend function, so it runs on the caller's thread.
     */
    fun storeCourses(courses: List<Course>)
    suspend fun updateCourse(course: Course)
}
