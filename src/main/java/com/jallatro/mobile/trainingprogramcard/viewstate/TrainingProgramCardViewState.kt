/*
 * Immutable training program card state; every field has a default, so a placeholder card can be
 * built with no arguments.
 */
package com.jallatro.mobile.trainingprogramcard.viewstate

private const val DEFAULT_COMPLETION_PROGRESS_PERCENT = 0f

data class TrainingProgramCardViewState(
    val id: Int = 0,
    val completionProgressPercent: Float = DEFAULT_COMPLETION_PROGRESS_PERCENT,
    val thumbnailUrl: String? = null,
    val title: String = "",
    val isLocked: Boolean = true,
    val descriptions: String = "",
    val physicalProductUrl: String = "",
    val remoteId: String = "",
    val sectionName: String = "",
    val bestCourseTitle: String = "",
    val previewVideo: String = "",
    val previewSectionTitle: String = "",
)
