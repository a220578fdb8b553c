/*
 * Use case that wraps the repository's lesson-completion call in a cold flow, so a collector first
 * sees Loading and then whatever result the repository returns.
 */
package com.jallatro.mobile.usecase.lessons

import com.jallatro.mobile.data.lessons.repository.LessonRepository
import com.jallatro.mobile.data.lessons.repository.LessonRepositoryResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CompleteLessonUseCase @Inject constructor(
    private val lessonRepository: LessonRepository
) {
    operator fun invoke(
        isChecked: Boolean,
        lessonId: String
    ): Flow<LessonRepositoryResult> {

        return flow {
            emit(LessonRepositoryResult.Loading)
            // Nothing runs until collected, and each new collection emits Loading again and
            // repeats the completeLesson call.
            emit(lessonRepository.completeLesson(isChecked, lessonId))
        }
    }
}
