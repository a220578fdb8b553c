/*
 * Holds the data a practice screen needs, its sections and scorecard tracker data, both possibly
 * null.
 */
package com.jallatro.mobile.scratchclub.practice

import com.jallatro.mobile.data.scratchclub.api.ScorecardTrackerData
import com.jallatro.mobile.data.scratchclub.api.ScratchClubSection

data class ScratchClubPracticeViewState(
    val sections: List<ScratchClubSection>?,
    val scoreTrackerData: ScorecardTrackerData?,
)
