/*
 * Immutable snapshot of the chart screen: dates and chart type come from navigation arguments,
 * while score data and sections stay null until loaded.
 */
package com.jallatro.mobile.scratchclub.recordandtrack.fullscreenchart

import com.jallatro.mobile.data.scratchclub.api.ScorecardTrackerData
import com.jallatro.mobile.data.scratchclub.datasource.entities.ScratchClubSectionEntity
import java.time.LocalDate

data class ScratchClubFullScreenChartViewState(
    val startDate: LocalDate,
    val endDate: LocalDate,
    val chartType: String,
    val scoreTrackerData: ScorecardTrackerData?,
    val sections: List<ScratchClubSectionEntity>?
)
