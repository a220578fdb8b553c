/*
 * Turns a course lookup by remote id into a cold flow: each collection emits Loading, then the
 * repository's result.
 */
package com.jallatro.mobile.usecase.getmodule

import com.jallatro.mobile.data.courses.repository.CoursesRepository
import com.jallatro.mobile.data.courses.repository.CoursesRepositoryResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCourseByRemoteIdUseCase @Inject constructor(
    val repository: CoursesRepository
) {
    operator fun invoke(id: String): Flow<CoursesRepositoryResult> = flow {
        // Sent before the lookup starts, so collectors can show progress.
        emit(CoursesRepositoryResult.Loading)
        emit(repository.getCourseByRemoteId(id))
    }
}
