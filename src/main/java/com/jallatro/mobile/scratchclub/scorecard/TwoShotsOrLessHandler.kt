/*
 * Passes the raw two-shots-or-less text to the view model as a TwoShotsOrLessChanged action.
 */
package com.jallatro.mobile.scratchclub.scorecard

private class TwoShotsOrLessHandler(private val viewModel: SubmitScorecardViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.onAction(SubmitScorecardViewAction.TwoShotsOrLessChanged(value))
    }
}
