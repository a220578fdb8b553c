/*
 * Passes the raw strokes-from-to text to the view model as a StrokesFromToChanged action.
 */
package com.jallatro.mobile.scratchclub.scorecard

private class StrokesFromToHandler(private val viewModel: SubmitScorecardViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.onAction(SubmitScorecardViewAction.StrokesFromToChanged(value))
    }
}
