package com.jallatro.mobile.lessons.viewmodel

import kotlinx.coroutines.flow.collect

suspend fun LessonsViewModel.addFavorite(
    isChecked: Boolean,
    moduleTitle: String,
    lessonId: String
) {
    // The analytics event is sent only when favoriting, not when unfavoriting.
    if (isChecked) {
        sendEventUseCase("Training Video Favorited")
    }
    updateDbLessonFavoriteOrComplated(
        moduleTitle,
        lessonId, isChecked
    )
    // collect() is needed to run the flow; the suspend call returns only after it completes.
    favoriteLessonUseCase(isChecked, lessonId)
        .collect()
    updateFavorites() // after the server has the change, so the stored favorites (and their count) include it
}
