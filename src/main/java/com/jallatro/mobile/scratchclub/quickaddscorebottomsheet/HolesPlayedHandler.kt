/*
 * Stores the holes-played choice in selectedHole before telling the view model, so
 * CourseSelectedHandler can resend the same value later.
 */
package com.jallatro.mobile.scratchclub.quickaddscorebottomsheet

import androidx.compose.runtime.MutableIntState

import com.jallatro.mobile.scratchclub.scorecard.SubmitScorecardViewModel

internal class HolesPlayedHandler(
    private val viewModel: SubmitScorecardViewModel,
    private val selectedHole: MutableIntState,
) : (Int) -> Unit {
    override fun invoke(i: Int) {
        setSelectedHole(selectedHole, i)
        viewModel.onHolesPlayedChanged(i)
    }
}
