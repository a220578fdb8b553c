/*
 * Forwards a trailer pause to the view model as a no-argument callback.
 */
package com.jallatro.mobile.trainingprogram.view

import com.jallatro.mobile.trainingprogram.viewmodel.TrainingProgramViewModel

internal class TrailerPaused(
    private val viewModel: TrainingProgramViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.sendTrailerVideoPaused()
    }
}
