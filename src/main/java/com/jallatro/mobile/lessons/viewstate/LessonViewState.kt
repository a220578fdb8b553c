/*
 * Holds what is shown for one lesson. The response mapping never sets shouldShowLoading, so
 * lessons built from it keep false.
 */
package com.jallatro.mobile.lessons.viewstate

data class LessonViewState(
    val lessonId: String = "",
    val url: String = "",
    val title: String = "",
    val duration: Long = 0,
    val progress: Float = 0.0f,
    val isMarkedComplete: Boolean = false,
    val isMarkedFavorite: Boolean = false,
    val shouldShowLoading: Boolean = false,
    val linkUrl: String? = null,
    val linkLabel: String? = null,
    val moduleTitle: String = "",
    val lessonType: String? = null,
    val cta: CtaViewState? = null,
)
