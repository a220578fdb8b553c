/*
 * Fills statDataForChart from the full scorecard tracker data through the view model's
 * getStatsData, while statData and every other field stay as they were.
 */
package com.jallatro.mobile.dashboard.viewmodel

import com.jallatro.mobile.dashboard.viewstate.DashboardViewState
import com.jallatro.mobile.data.scratchclub.api.ScorecardTrackerData

class ScoresTrackerStatsUpdate(
    private val viewModel: DashboardViewModel,
    private val scoresTracker: ScorecardTrackerData
): DashboardState {
    override fun invoke(oldState: DashboardViewState): DashboardViewState {
        return oldState.copy(
            statDataForChart = viewModel.getStatsData(scoresTracker)
        )
    }
}
