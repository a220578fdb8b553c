/*
 * Forwards a cancel tap to the view model as a CancelClicked action.
 */
package com.jallatro.mobile.scratchclub.scorecard

private class CancelClickHandler(private val viewModel: SubmitScorecardViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onAction(SubmitScorecardViewAction.CancelClicked)
    }
}
