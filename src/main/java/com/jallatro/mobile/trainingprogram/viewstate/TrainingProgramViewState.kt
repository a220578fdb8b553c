/*
 * Holds the immutable screen state for the training program. Updaters replace it with copies, as
 * the rating banner updater does.
 */
package com.jallatro.mobile.trainingprogram.viewstate

import com.jallatro.mobile.common.videoplayer.VideoPlayerViewState
import com.jallatro.mobile.trainingprogramcard.viewstate.TrainingProgramCardViewState

/**
 * The defaults describe a first load. isFirstState and isLoading are true, the card collections
 * are empty and there is no recommended course. hasCpVideoWatched is true, while every other flag
 * is false.
 */
data class TrainingProgramViewState(
    val isFirstState: Boolean = true,
    val filterResultCount: Int = 0,
    val hasFilter: Boolean = false,
    val trainingProgramCards: Map<String, List<TrainingProgramCardViewState>> = mapOf(),
    val bestCoursesCards: List<TrainingProgramCardViewState> = emptyList(),
    val recommendedCourse: TrainingProgramCardViewState? = null,
    val videoPlayerState: VideoPlayerViewState = VideoPlayerViewState(),
    val isLoading: Boolean = true,
    val hasChampionPass: Boolean = false,
    val shouldShowRatingPopUp: Boolean = false,
    val shouldShowRatingBanner: Boolean = false,
    val showSurveyCtaButton: Boolean = false,
    val hasCpVideoWatched: Boolean = true,
)
