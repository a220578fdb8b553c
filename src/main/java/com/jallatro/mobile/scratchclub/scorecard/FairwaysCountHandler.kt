/*
 * Passes the raw, unparsed fairways-count text to the view model as a FairwaysCountChanged action.
 */
package com.jallatro.mobile.scratchclub.scorecard

private class FairwaysCountHandler(private val viewModel: SubmitScorecardViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.onAction(SubmitScorecardViewAction.FairwaysCountChanged(value))
    }
}
