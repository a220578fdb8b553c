/*
 * Forwards a trailer start to the view model as a no-argument callback.
 */
package com.jallatro.mobile.trainingprogram.view

import com.jallatro.mobile.trainingprogram.viewmodel.TrainingProgramViewModel

internal class TrailerStarted(
    private val viewModel: TrainingProgramViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.trailerVideoStarted()
    }
}
