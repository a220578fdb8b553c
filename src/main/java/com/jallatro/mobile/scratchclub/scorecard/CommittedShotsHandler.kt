/*
 * Passes the raw, unparsed committed-shots text to the view model as a CommittedShotsChanged
 * action.
 */
package com.jallatro.mobile.scratchclub.scorecard

private class CommittedShotsHandler(private val viewModel: SubmitScorecardViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.onAction(SubmitScorecardViewAction.CommittedShotsChanged(value))
    }
}
