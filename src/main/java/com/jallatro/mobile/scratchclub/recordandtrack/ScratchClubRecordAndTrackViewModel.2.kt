package com.jallatro.mobile.scratchclub.recordandtrack

import com.jallatro.mobile.data.scratchclub.api.ScorecardRecord
import com.jallatro.mobile.data.scratchclub.datasource.entities.ScratchClubSectionEntity
import java.time.LocalDate

/**
 * Date window spans exactly one year back from today, and the picker's selectable bounds match the
 * selected range. LocalDate.now() is read once at file initialization, so these dates stay fixed
 * for the process lifetime.
 */
private val mockViewState =
    ScratchClubRecordAndTrackViewState(
        datePickerState =
        DatePickerViewState(
            fromDate = LocalDate.now().minusYears(1),
            toDate = LocalDate.now(),
            minSelectableDate = LocalDate.now().minusYears(1),
            maxSelectableDate = LocalDate.now(),
        ),
        averageScore = ScratchClubRecordAndTrackAverageScoreUiModel(),
        scores = listOf<ScorecardRecord>(),
        scoreTrackerData = null,
        deleteDialogShown = false,
        selectedScorecardRecordId = null,
        sections = listOf<ScratchClubSectionEntity>()
    )
