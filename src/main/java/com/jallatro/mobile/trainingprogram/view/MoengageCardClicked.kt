/*
 * Sends the view model's Moengage card event with type CLICKED, for use as a no-argument click
 * callback.
 */
package com.jallatro.mobile.trainingprogram.view

import com.jallatro.mobile.moengageCard.MoengageEventType
import com.jallatro.mobile.trainingprogram.viewmodel.TrainingProgramViewModel

internal class MoengageCardClicked(
    private val viewModel: TrainingProgramViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.sendMoengageCardShownEvent(MoengageEventType.CLICKED)
    }
}
