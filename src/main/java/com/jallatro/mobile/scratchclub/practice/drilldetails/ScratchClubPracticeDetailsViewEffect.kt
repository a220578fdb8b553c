package com.jallatro.mobile.scratchclub.practice.drilldetails

import com.jallatro.mobile.data.scratchclub.api.DrillRecord

/**
 * Represents actions triggered based on user interaction.
 */
sealed interface ScratchClubPracticeDetailsViewEffect {

    /**
     * Action to navigate the user to edit score screen
     */
    data class NavigateToEditScore(val score: DrillRecord) :
        ScratchClubPracticeDetailsViewEffect

    /**
     * Action to navigate the user to submit score screen
     */
    object NavigateToSubmitScore :
        ScratchClubPracticeDetailsViewEffect
}
