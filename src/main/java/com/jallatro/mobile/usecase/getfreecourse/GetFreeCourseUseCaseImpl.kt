/*
 * Fetches a free course as a cold flow that reports loading before the repository result arrives.
 */
package com.jallatro.mobile.usecase.getfreecourse

import com.jallatro.mobile.data.courses.repository.CoursesRepository
import com.jallatro.mobile.data.courses.repository.CoursesRepositoryResult

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetFreeCourseUseCaseImpl @Inject constructor(
    private val coursesRepository: CoursesRepository
) : GetFreeCourseUseCase {

    override suspend fun invoke(answer: String): Flow<CoursesRepositoryResult> = flow {
        // Loading is emitted first so collectors see it while getFreeCourse runs. The result
        // follows as the second and final emission.
        emit(CoursesRepositoryResult.Loading)
        emit(coursesRepository.getFreeCourse(answer))
    }
}
