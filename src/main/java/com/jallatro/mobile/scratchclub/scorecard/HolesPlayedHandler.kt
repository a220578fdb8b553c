/*
 * Hands the holes-played count to a dedicated view model method instead of an action.
 */
package com.jallatro.mobile.scratchclub.scorecard

private class HolesPlayedHandler(private val viewModel: SubmitScorecardViewModel) : (Int) -> Unit {
    override fun invoke(holes: Int) {
        viewModel.onHolesPlayedChanged(holes)
    }
}
