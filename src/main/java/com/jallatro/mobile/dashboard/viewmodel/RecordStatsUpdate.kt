/*
 * Recomputes statData from a single scorecard record by replacing the tracker's data list with
 * just that record before calling the view model's getStatsData; other state fields are kept.
 */
package com.jallatro.mobile.dashboard.viewmodel

import com.jallatro.mobile.dashboard.viewstate.DashboardViewState
import com.jallatro.mobile.data.scratchclub.api.ScorecardRecord
import com.jallatro.mobile.data.scratchclub.api.ScorecardTrackerData

class RecordStatsUpdate(
    private val viewModel: DashboardViewModel,
    private val scoresTracker: ScorecardTrackerData,
    private val record: ScorecardRecord
): DashboardState {
    override fun invoke(oldState: DashboardViewState): DashboardViewState {
        return oldState.copy(
            statData = viewModel.getStatsData(scoresTracker.copy(data = listOf(record)))
        )
    }
}
