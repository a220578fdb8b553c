/*
 * Forwards each Boolean emitted by a flow straight to the view model's buy-history setter,
 * unchanged.
 */
package com.jallatro.mobile.dashboard.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class BuyHistoryCollector(
    private val viewModel: DashboardViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.set_hasScBuyHistory(value)
    }
}
