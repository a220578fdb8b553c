/*
 * Records a lesson's completed flag locally, then collects the completion use case flow, so the
 * call suspends until that flow ends.
 */
package com.jallatro.mobile.lessons.viewmodel

import kotlinx.coroutines.flow.collect

suspend fun LessonsViewModel.markComplete(
    isChecked: Boolean,
    moduleTitle: String,
    lessonId: String
) {
    // Unchecking a lesson sends no event.
    if (isChecked) {
        sendEventUseCase("Training Video Marked Complete")
    }
    updateDbLessonFavoriteOrComplated(
        moduleTitle,
        lessonId,
        isComplated = isChecked
    )
    if (isChecked) {
        checkCompletedEventStatus(lessonId)
    }
    completeLessonUseCase(isChecked, lessonId)
        .collect()
}
