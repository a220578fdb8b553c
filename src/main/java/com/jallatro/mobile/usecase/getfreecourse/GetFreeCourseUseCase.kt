/*
 * Declares fetching a free course from an answer, returned as a flow of course repository results.
 */
package com.jallatro.mobile.usecase.getfreecourse

import com.jallatro.mobile.data.courses.repository.CoursesRepositoryResult

import kotlinx.coroutines.flow.Flow

interface GetFreeCourseUseCase {
    suspend fun invoke(
        answer: String
    ): Flow<CoursesRepositoryResult>
}
