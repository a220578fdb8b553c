/*
 * Recomputes statData from only the first three entries of the scorecard tracker data through the
 * view model's getStatsData; fewer than three entries are all kept.
 */
package com.jallatro.mobile.dashboard.viewmodel

import com.jallatro.mobile.dashboard.viewstate.DashboardViewState
import com.jallatro.mobile.data.scratchclub.api.ScorecardTrackerData

class LastThreeStatsUpdate(
    private val viewModel: DashboardViewModel,
    private val scoresTracker: ScorecardTrackerData
): DashboardState {
    override fun invoke(oldState: DashboardViewState): DashboardViewState {
        return oldState.copy(
            statData = viewModel.getStatsData(scoresTracker.copy(data = scoresTracker.data.take(3)))
        )
    }
}
