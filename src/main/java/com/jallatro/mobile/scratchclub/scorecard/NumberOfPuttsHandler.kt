/*
 * Passes the raw, unparsed putt-count text to the view model as a NumberOfPuttsChanged action.
 */
package com.jallatro.mobile.scratchclub.scorecard

private class NumberOfPuttsHandler(private val viewModel: SubmitScorecardViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.onAction(SubmitScorecardViewAction.NumberOfPuttsChanged(value))
    }
}
