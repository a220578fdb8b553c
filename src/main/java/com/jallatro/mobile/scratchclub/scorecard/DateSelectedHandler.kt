/*
 * Passes a chosen LocalDate to the view model wrapped in a DateChanged action.
 */
package com.jallatro.mobile.scratchclub.scorecard

import java.time.LocalDate

private class DateSelectedHandler(private val viewModel: SubmitScorecardViewModel) : (LocalDate) -> Unit {
    override fun invoke(date: LocalDate) {
        viewModel.onAction(SubmitScorecardViewAction.DateChanged(date))
    }
}
