/*
 * Passes a filter icon click straight on to the view model as a no-argument callback.
 */
package com.jallatro.mobile.trainingprogram.view

import com.jallatro.mobile.trainingprogram.viewmodel.TrainingProgramViewModel

private class OnFilterIconClick(
    private val viewModel: TrainingProgramViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onFilterIconClicked()
    }
}
