/*
 * Sends what the user has composed: typed text and any selected video both go to the view state's
 * channelURL, then the video selection is cleared.
 */
package com.jallatro.mobile.coaching

import android.net.Uri

import androidx.compose.runtime.MutableState

import com.jallatro.mobile.coaching.viewmodel.CoachingViewModel
import com.jallatro.mobile.coaching.viewstate.CoachingViewState

class VipSendAction(
    private val viewState: CoachingViewState,
    private val viewModel: CoachingViewModel,
    private val selectedVideoUri: MutableState<Uri?>,
) : Function0<Unit> {
    override fun invoke() {
        // Empty text is skipped, so a video can be sent on its own.
        if (viewState.currentMessage.text != "") {
            viewModel.sendMessageFromTextField(
                text = viewState.currentMessage.text,
                channelURL = viewState.channelURL,
            )
        }
        selectedVideoUri.value?.let {
            viewModel.sendFile(video = it, channelURL = viewState.channelURL)
        }
        selectedVideoUri.value = null
    }
}
