/*
 * Passes the raw, unparsed holes-within-range text to the view model as a HolesWithinRangeChanged
 * action.
 */
package com.jallatro.mobile.scratchclub.scorecard

private class HolesWithinRangeHandler(private val viewModel: SubmitScorecardViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.onAction(SubmitScorecardViewAction.HolesWithinRangeChanged(value))
    }
}
