package com.jallatro.mobile.scratchclub.survey.vieweffect

/**
 * One-shot events the survey screen consumes once, unlike persistent view state.
 */
sealed class ScratchClubSurveyViewEffect {
    data class ShowError(val message: String) : ScratchClubSurveyViewEffect()

    data object NavigateToTraining : ScratchClubSurveyViewEffect()

    data object NavigateToBuyPage : ScratchClubSurveyViewEffect()
}
