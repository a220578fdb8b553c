/*
 * Use case that hands a lesson entity straight to the repository's storeLessons; invoke suspends,
 * so callers need a coroutine.
 */
package com.jallatro.mobile.usecase.lessons

import com.jallatro.mobile.data.lessons.datasource.entities.LessonEntity
import com.jallatro.mobile.data.lessons.repository.LessonRepository
import javax.inject.Inject

class StoreLessonUseCase @Inject constructor(
    private val lessonRepository: LessonRepository
) {
    suspend operator fun invoke(lessonEntity: LessonEntity) {
        lessonRepository.storeLessons(lessonEntity)
    }
}
