/*
 * Jumps the view state's scroll position to its maximum without animation; throws if scrollState
 * is null.
 */
package com.jallatro.mobile.coaching

import com.jallatro.mobile.coaching.viewmodel.CoachingViewModel

suspend fun scrollToEnd(viewModel: CoachingViewModel) {
    viewModel.coachingViewStateFlow.value.scrollState!!.scrollTo(
        viewModel.coachingViewStateFlow.value.scrollState!!.maxValue,
    )
}
