/*
 * Forwards a chosen tee to the view model. A null tee is dropped without any call, so this handler
 * never clears a selection.
 */
package com.jallatro.mobile.scratchclub.quickaddscorebottomsheet

import com.jallatro.mobile.scratchclub.scorecard.SubmitScorecardViewModel
import com.jallatro.mobile.scratchclub.scorecard.data.TeeDTO

internal class TeeSelectedHandler(
    private val viewModel: SubmitScorecardViewModel,
) : (TeeDTO?) -> Unit {
    override fun invoke(dto: TeeDTO?) {
        if (dto != null) {
            viewModel.selectTee(dto)
        }
    }
}
