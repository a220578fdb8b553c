package com.jallatro.mobile.scratchclub.survey.vieweffect

/**
 * One-shot events the survey screen consumes once, unlike persistent view state. ShowError is a
 * new instance each time, so a repeated failure shows again.
 */
sealed class ScratchClubSurveyViewEffect {
    class ShowError(val message: String) : ScratchClubSurveyViewEffect()

    data object NavigateToTraining : ScratchClubSurveyViewEffect()

    data object NavigateToBuyPage : ScratchClubSurveyViewEffect()
}
