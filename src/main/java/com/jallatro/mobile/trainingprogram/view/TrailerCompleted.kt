/*
 * Forwards a trailer completion to the view model, passing the total and played times in that
 * order.
 */
package com.jallatro.mobile.trainingprogram.view

import com.jallatro.mobile.trainingprogram.viewmodel.TrainingProgramViewModel

internal class TrailerCompleted(
    private val viewModel: TrainingProgramViewModel,
) : (Long, Long) -> Unit {
    override fun invoke(totalTime: Long, playedTime: Long) {
        viewModel.sendTrailerVideoCompletedEvent(totalTime, playedTime)
    }
}
