/*
 * Animates the view state's scroll position to its maxValue, the bottom; it suspends until the
 * animation ends and throws if scrollState is null.
 */
package com.jallatro.mobile.coachmessenger.view

import com.jallatro.mobile.coachmessenger.viewmodel.CoachMessengerViewModel

suspend fun scrollToBottom(
    viewModel: CoachMessengerViewModel
) {
    viewModel.coachDashboardViewStateFlow.value.scrollState!!.animateScrollTo(viewModel.coachDashboardViewStateFlow.value.scrollState!!.maxValue)
}
