/*
 * Acts as a one-argument callback that hands each received Card to the view model.
 */
package com.jallatro.mobile.trainingprogram.viewmodel

import com.moengage.cards.core.model.Card

private class MoengageCardSetter(
    private val viewModel: TrainingProgramViewModel,
) : (@ParameterName(name = "card") Card) -> Unit {
    override fun invoke(card: Card) {
        // Each call overwrites any card stored earlier.
        viewModel.moenGageCard = card
    }
}
