/*
 * Animates the current view state's scroll position to its maximum; throws if scrollState is null.
 */
package com.jallatro.mobile.coaching

import com.jallatro.mobile.coaching.viewmodel.CoachingViewModel

suspend fun animateScrollToEnd(viewModel: CoachingViewModel) {
    viewModel.coachingViewStateFlow.value.scrollState!!.animateScrollTo(
        viewModel.coachingViewStateFlow.value.scrollState!!.maxValue,
    )
}
