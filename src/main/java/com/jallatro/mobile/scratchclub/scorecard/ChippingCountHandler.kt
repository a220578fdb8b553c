/*
 * Passes the raw, unparsed chipping-count text to the view model as a ChippingCountChanged action.
 */
package com.jallatro.mobile.scratchclub.scorecard

private class ChippingCountHandler(private val viewModel: SubmitScorecardViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.onAction(SubmitScorecardViewAction.ChippingCountChanged(value))
    }
}
