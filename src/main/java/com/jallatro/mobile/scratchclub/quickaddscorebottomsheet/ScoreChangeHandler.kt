/*
 * Forwards raw score text as a ScoreChanged action with no parsing here, so empty or non-numeric
 * input goes on as typed.
 */
package com.jallatro.mobile.scratchclub.quickaddscorebottomsheet

import com.jallatro.mobile.scratchclub.scorecard.SubmitScorecardViewAction
import com.jallatro.mobile.scratchclub.scorecard.SubmitScorecardViewModel

internal class ScoreChangeHandler(
    private val viewModel: SubmitScorecardViewModel,
) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.onAction(SubmitScorecardViewAction.ScoreChanged(it))
    }
}
