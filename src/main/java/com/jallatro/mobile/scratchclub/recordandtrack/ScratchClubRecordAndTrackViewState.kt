/*
 * Bundles what the record-and-track screen shows into one immutable value. A new state is made by
 * copying it with changed fields.
 */
package com.jallatro.mobile.scratchclub.recordandtrack

import com.jallatro.mobile.data.scratchclub.api.ScorecardRecord
import com.jallatro.mobile.data.scratchclub.api.ScorecardTrackerData
import com.jallatro.mobile.data.scratchclub.datasource.entities.ScratchClubSectionEntity

/**
 * Generated equals compares every field, including both lists, so states with equal contents count
 * as the same state.
 */
data class ScratchClubRecordAndTrackViewState(
    val datePickerState: DatePickerViewState,
    val averageScore: ScratchClubRecordAndTrackAverageScoreUiModel,
    val scores: List<ScorecardRecord>,
    val scoreTrackerData: ScorecardTrackerData?,
    val deleteDialogShown: Boolean,
    val selectedScorecardRecordId: Int?,
    val sections: List<ScratchClubSectionEntity>?
)
