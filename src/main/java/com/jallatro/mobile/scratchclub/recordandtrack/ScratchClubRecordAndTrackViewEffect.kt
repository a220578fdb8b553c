package com.jallatro.mobile.scratchclub.recordandtrack

import com.jallatro.mobile.data.scratchclub.api.ScratchClubSection

/**
 * One-shot navigation from the record-and-track tab; the chart dates are formatted strings.
 */
sealed interface ScratchClubRecordAndTrackViewEffect {
    /**
     * recordId goes into the edit scorecard route path unchanged.
     */
    data class NavigateToEditScorecard(val recordId: Int) : ScratchClubRecordAndTrackViewEffect

    /**
     * An object, since this navigation carries no data.
     */
    object NavigateToSubmitScorecard : ScratchClubRecordAndTrackViewEffect

    data class NavigateToFullScreenChart(
        val startDate: String,
        val endDate: String,
        val chartType: String
    ) : ScratchClubRecordAndTrackViewEffect

    data class NavigateToPracticeDrillsTrainingListScreen(val section: ScratchClubSection) :
        ScratchClubRecordAndTrackViewEffect
}
