/*
 * Passes the raw greens-in-regulation text to the view model as a GreensInRegulationsChanged
 * action.
 */
package com.jallatro.mobile.scratchclub.scorecard

private class GreensInRegulationHandler(private val viewModel: SubmitScorecardViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.onAction(SubmitScorecardViewAction.GreensInRegulationsChanged(value))
    }
}
