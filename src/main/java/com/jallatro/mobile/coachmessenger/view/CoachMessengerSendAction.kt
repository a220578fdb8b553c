/*
 * Send callback for the messenger: it sends the current text if it is not empty, then the selected
 * video if there is one, both to the passed channel, and then clears the selection.
 */
package com.jallatro.mobile.coachmessenger.view

import android.net.Uri

import androidx.compose.runtime.MutableState

import com.jallatro.mobile.coachingcoachdashboard.viewstate.CoachDashboardViewState
import com.jallatro.mobile.coachmessenger.viewmodel.CoachMessengerViewModel

class CoachMessengerSendAction(
    private val state: CoachDashboardViewState,
    private val viewModel: CoachMessengerViewModel,
    private val passedChannelUrl: String,
    private val selectedVideoUri: MutableState<Uri?>
) : () -> Unit {
    override fun invoke() {
        if (state.currentMessage.text != "") viewModel.sendMessageFromTextField(
            state.currentMessage.text,
            passedChannelUrl
        )
        if (selectedVideoUri.value != null) viewModel.sendFile(
            selectedVideoUri.value!!,
            passedChannelUrl
        )
        // The selection is cleared even when nothing was sent, so a second tap cannot send the
        // same video again.
        selectedVideoUri.value = null
    }
}
