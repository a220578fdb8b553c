/*
 * Reducer that replaces the dashboard statistics with ones computed from the tracker's first 5
 * records, keeping all other state fields.
 */
package com.jallatro.mobile.dashboard.viewmodel

import com.jallatro.mobile.dashboard.viewstate.DashboardViewState
import com.jallatro.mobile.data.scratchclub.api.ScorecardTrackerData

internal class StatsForLast5Scores(
    private val model: DashboardViewModel,
    private val scoresTracker: ScorecardTrackerData
) : (DashboardViewState) -> DashboardViewState {

    /**
     * With fewer than 5 records, all are kept, e.g. 3 stays 3.
     */
    override fun invoke(oldState: DashboardViewState): DashboardViewState {
        return oldState.copy(
            statData = model.getStatsData(scoresTracker.copy(data = scoresTracker.data.take(5))),
        )
    }

}
