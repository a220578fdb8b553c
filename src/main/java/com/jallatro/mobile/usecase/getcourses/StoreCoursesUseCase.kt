/*
 * Forwards a list of courses to CoursesRepository for storage and suspends until that call
 * returns.
 */
package com.jallatro.mobile.usecase.getcourses

import com.jallatro.mobile.data.courses.datasource.entities.Course
import com.jallatro.mobile.data.courses.repository.CoursesRepository

import javax.inject.Inject

class StoreCoursesUseCase @Inject constructor(
    private val coursesRepository: CoursesRepository,
) {
    suspend operator fun invoke(courses: List<Course>) {
        // The list is passed on as given, empty or not.
        coursesRepository.storeCourses(courses)
    }
}
