/*
 * Use case that wraps the repository's favorite toggle in a cold flow, so a collector first sees
 * Loading and then the repository's result.
 */
package com.jallatro.mobile.usecase.lessons

import com.jallatro.mobile.data.lessons.repository.LessonRepository
import com.jallatro.mobile.data.lessons.repository.LessonRepositoryResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FavoriteLessonUseCase @Inject constructor(
    private val lessonRepository: LessonRepository
) {
    operator fun invoke(
        isChecked: Boolean,
        lessonId: String
    ): Flow<LessonRepositoryResult> {
        return flow {
            emit(LessonRepositoryResult.Loading)
            // isChecked and lessonId pass through unchanged; each new collection repeats the
            // favoriteLesson call.
            emit(lessonRepository.favoriteLesson(isChecked, lessonId))
        }
    }
}
