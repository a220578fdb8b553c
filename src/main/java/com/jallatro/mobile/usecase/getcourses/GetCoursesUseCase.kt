/*
 * Wraps a course fetch in a cold flow, so each collector first sees Loading and then the
 * repository's single result.
 */
package com.jallatro.mobile.usecase.getcourses

import com.jallatro.mobile.data.courses.repository.CoursesRepository
import com.jallatro.mobile.data.courses.repository.CoursesRepositoryResult

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCoursesUseCase @Inject constructor(
    private val coursesRepository: CoursesRepository,
) {

    suspend operator fun invoke(forceFetch: Boolean): Flow<CoursesRepositoryResult> =
        flow {
            // Sent before the fetch suspends, so collectors can show progress while they wait.
            emit(CoursesRepositoryResult.Loading)
            emit(coursesRepository.fetchCourses(forceFetch))
        }
}
