/*
 * Jumps the scroll position 1000 pixels up without animation, and throws if scrollState is null;
 * for example, 400 minus 1000 is clamped to 0.
 */
package com.jallatro.mobile.coachmessenger.view

import com.jallatro.mobile.coachmessenger.viewmodel.CoachMessengerViewModel

suspend fun scrollUp(
    viewModel: CoachMessengerViewModel
) {
    viewModel.coachDashboardViewStateFlow.value.scrollState!!.scrollTo((viewModel.coachDashboardViewStateFlow.value.scrollState!!.value - 1000))
}
