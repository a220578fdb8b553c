/*
 * Selects the given tee on the view model; a null tee makes the call do nothing.
 */
package com.jallatro.mobile.scratchclub.scorecard

import com.jallatro.mobile.scratchclub.scorecard.data.TeeDTO

private class TeeSelectedHandler(private val viewModel: SubmitScorecardViewModel) : (TeeDTO?) -> Unit {
    override fun invoke(tee: TeeDTO?) {
        tee?.let {
            viewModel.selectTee(it)
        }
    }
}
