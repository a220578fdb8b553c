/*
 * Sends the onboarding answers to the view state's channel. The contact and miss answers go first,
 * each prefixed by its question, then the about-you text, then the picked video if there is one.
 * Onboarding is marked complete only after all these send calls.
 */
package com.jallatro.mobile.coaching

import android.net.Uri
import com.jallatro.mobile.coaching.viewmodel.CoachingViewModel
import com.jallatro.mobile.coaching.viewstate.CoachingViewState

class Screen3SubmitAction(
    private val viewModel: CoachingViewModel,
    private val viewState: CoachingViewState,
    private val selectedVideoUri: Uri?,
) : () -> Unit {
    override fun invoke() {
        viewModel.sendMessageVM("How is your ball contact?\n${viewState.contact.text}", viewState.channelURL)
        viewModel.sendMessageVM("What is your biggest miss?\n${viewState.miss.text}", viewState.channelURL)
        viewModel.sendMessageVM(viewState.aboutYou.text, viewState.channelURL)
        selectedVideoUri?.let { viewModel.sendFile(it, viewState.channelURL) }
        viewModel.onOnboardingComplete()
    }
}
