/*
 * Closed set of repository outcomes, so a when over it can cover every case without an else
 * branch.
 */
package com.jallatro.mobile.data.courses.repository

import com.jallatro.mobile.data.courses.datasource.entities.Course

sealed class CoursesRepositoryResult {
    object Loading : CoursesRepositoryResult()
    /**
     * The message may be null.
     */
    data class Failed(val message: String?) : CoursesRepositoryResult()
    data class SuccessFetchingCourses(val courses: List<Course>) : CoursesRepositoryResult()
    data class SuccessGettingCourse(val course: Course) : CoursesRepositoryResult()
    /**
     * Carries no data, unlike the two other success results.
     */
    object SuccessGettingFreeCourse : CoursesRepositoryResult()
    object CourseNotFound : CoursesRepositoryResult()

}
