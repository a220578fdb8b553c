/*
 * Runs the feedback form: it keeps subject and message state in a ContactUsViewState flow exposed
 * through getHelpUsViewStateFlow, updates it as the user types, and sends the message through the
 * same use case as the contact form. Unlike the contact form, sending never touches the state; it
 * only logs a feedback event once the send flow finishes.
 */
package com.jallatro.mobile.contactus.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallatro.mobile.common.util.isValidMessage
import com.jallatro.mobile.common.util.isValidSubject
import com.jallatro.mobile.common.viewstate.StyledTextFieldViewState
import com.jallatro.mobile.contactus.viewstate.ContactUsViewState
import com.jallatro.mobile.events.SendEventUseCase
import com.jallatro.mobile.usecase.sendcontactmessage.SendContactMessageUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class HelpUsImproveViewModel @Inject constructor(
    private val sendContactMessageUseCase: SendContactMessageUseCase,
    private val eventUseCase: SendEventUseCase
) : ViewModel() {

    /**
     * Reuses the contact form's state type, though only the two fields are ever updated here.
     */
    private val _helpUsViewStateFlow = MutableStateFlow(
        ContactUsViewState(
            subjectField = StyledTextFieldViewState(text = ""),
            messageField = StyledTextFieldViewState(text = "")
        )
    )

    private val helpUsViewStateFlow = _helpUsViewStateFlow.asStateFlow()

    fun onSubjectChange(text: String) {
        _helpUsViewStateFlow.value = _helpUsViewStateFlow.value.copy(
            subjectField = _helpUsViewStateFlow.value.subjectField.copy(
                false,
                showValidIcon = text.isValidSubject(),
                text = text
            )
        )
    }

    fun onMessageChange(text: String) {
        _helpUsViewStateFlow.value = _helpUsViewStateFlow.value.copy(
            messageField = _helpUsViewStateFlow.value.messageField.copy(
                false,
                showValidIcon = text.isValidMessage(),
                text = text
            )
        )
    }

    /**
     * The event is logged only after the flow completes, so a flow that never completes never logs
     * it.
     */
    fun onSendPressed(message: String, subject: String) {
        viewModelScope.launch {
            // Results are ignored; the flow is only drained before logging the event
            sendContactMessageUseCase(message, subject).collect { }
            eventUseCase(
                "User Rating Feedback", mapOf("Platform" to "Android")
            )
        }
    }

    /**
     * Returns the read-only view of the flow, the only way outside code reaches this state.
     */
    fun getHelpUsViewStateFlow(): StateFlow<ContactUsViewState> {
        return helpUsViewStateFlow
    }
}
