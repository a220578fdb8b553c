/*
 * Exposes a lesson lookup by optional name and id as a cold flow that emits Loading, then the
 * repository's single result.
 */
package com.jallatro.mobile.usecase.getmodule

import com.jallatro.mobile.data.lessons.repository.LessonRepository
import com.jallatro.mobile.data.lessons.repository.LessonRepositoryResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetLessonUseCase @Inject constructor(
    val repository: LessonRepository
) {
    /**
     * Both filters default to null and are passed through to the repository unchanged.
     */
    operator fun invoke(
        name: String? = null,
        id: Int? = null
    ): Flow<LessonRepositoryResult> = flow {
        emit(LessonRepositoryResult.Loading)
        emit(
            repository.getLessons(
                name = name,
                id = id
            )
        )
    }
}
