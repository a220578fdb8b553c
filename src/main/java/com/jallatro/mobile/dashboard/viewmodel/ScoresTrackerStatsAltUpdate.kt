/*
 * Recomputes statData from the full scorecard tracker data through the view model; unlike the
 * chart update, it leaves statDataForChart untouched.
 */
package com.jallatro.mobile.dashboard.viewmodel

import com.jallatro.mobile.dashboard.viewstate.DashboardViewState
import com.jallatro.mobile.data.scratchclub.api.ScorecardTrackerData

class ScoresTrackerStatsAltUpdate(
    private val viewModel: DashboardViewModel,
    private val scoresTracker: ScorecardTrackerData
): DashboardState {
    override fun invoke(oldState: DashboardViewState): DashboardViewState {
        return oldState.copy(
            statData = viewModel.getStatsData(scoresTracker)
        )
    }
}
