/*
 * Callback that stores the received card, which may be null, on the view model's moenGageCard
 * field.
 */
package com.jallatro.mobile.dashboard.viewmodel

import com.moengage.cards.core.model.Card

class MoengageCardSetter(
    private val viewModel: DashboardViewModel
) : (Card?) -> Unit {
    override fun invoke(card: Card?) {
        viewModel.moenGageCard = card
    }
}
