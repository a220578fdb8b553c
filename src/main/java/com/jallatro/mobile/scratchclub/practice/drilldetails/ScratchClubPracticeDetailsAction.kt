package com.jallatro.mobile.scratchclub.practice.drilldetails

import com.jallatro.mobile.data.scratchclub.api.DrillRecord

/**
 * Represents actions triggered by user.
 */
sealed interface ScratchClubPracticeDetailsAction {

    /**
     * Action when edit button is clicked for the score
     */
    data class EditClicked(val data: DrillRecord) :
        ScratchClubPracticeDetailsAction

    /**
     * Action when delete button is clicked for the score
     */
    data class DeleteClicked(val data: DrillRecord) :
        ScratchClubPracticeDetailsAction

    /**
     * Action when submit button is clicked
     */
    object SubmitClicked :
        ScratchClubPracticeDetailsAction

    /**
     * Action when thumbnail in video section is clicked
     */
    object VideoThumbnailClicked :
        ScratchClubPracticeDetailsAction

    /**
     * Action when delete dialog is closed using cancel button
     */
    object DeleteDialogCancelled :
        ScratchClubPracticeDetailsAction

    /**
     * Action when delete dialog is closed using confirm button
     */
    object DeleteDialogConfirmed :
        ScratchClubPracticeDetailsAction
}
