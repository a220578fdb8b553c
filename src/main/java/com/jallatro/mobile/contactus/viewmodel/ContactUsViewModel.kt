/*
 * Keeps the contact form's screen state in one StateFlow, exposed read-only as
 * contactUsViewStateFlow. The text handlers swap in the new field text and its validity flag,
 * onSendPressed runs the send use case and folds each emitted result into the state, and
 * onFaqSelected toggles the open FAQ. Analytics events are sent when the form is viewed and after
 * a successful send.
 */
package com.jallatro.mobile.contactus.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallatro.mobile.common.util.isValidMessage
import com.jallatro.mobile.common.util.isValidSubject
import com.jallatro.mobile.common.viewstate.StyledTextFieldViewState
import com.jallatro.mobile.contactus.viewstate.ContactUsViewState
import com.jallatro.mobile.data.contactus.repository.SendContactMessageRepositoryResult
import com.jallatro.mobile.events.SendEventUseCase
import com.jallatro.mobile.usecase.sendcontactmessage.SendContactMessageUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ContactUsViewModel @Inject constructor(
    private val sendContactMessageUseCase: SendContactMessageUseCase,
    private val eventUseCase: SendEventUseCase
) : ViewModel() {

    /**
     * Starts with both fields empty; each handler writes back a copy of the whole state, so
     * collectors see every change as a new value.
     */
    private val _contactUsViewStateFlow = MutableStateFlow(
        ContactUsViewState(
            subjectField = StyledTextFieldViewState(text = ""),
            messageField = StyledTextFieldViewState(text = "")
        )
    )

    val contactUsViewStateFlow = _contactUsViewStateFlow.asStateFlow()

    fun onSubjectChange(text: String) {
        // The positional false sets StyledTextFieldViewState's first declared property, resetting
        // it on every edit; onMessageChange does the same with isValidMessage.
        _contactUsViewStateFlow.value = _contactUsViewStateFlow.value.copy(
            subjectField = _contactUsViewStateFlow.value.subjectField.copy(
                false,
                showValidIcon = text.isValidSubject(),
                text = text
            )
        )
    }

    fun onMessageChange(text: String) {
        _contactUsViewStateFlow.value = _contactUsViewStateFlow.value.copy(
            messageField = _contactUsViewStateFlow.value.messageField.copy(
                false,
                showValidIcon = text.isValidMessage(),
                text = text
            )
        )
    }

    /**
     * Sends the text the caller passes in, not the text held in the state.
     */
    fun onSendPressed(message: String, subject: String) {
        viewModelScope.launch {
            // Each emission first marks the form as sending, then the when overrides that: Success
            // clears isSending and sets hasSent, Failed clears it and stores the message as error.
            sendContactMessageUseCase(message, subject).collect { result ->
                _contactUsViewStateFlow.value = _contactUsViewStateFlow.value.copy(
                    isSending = true
                )
                when (result) {
                    is SendContactMessageRepositoryResult.Loading -> {
                        _contactUsViewStateFlow.value = _contactUsViewStateFlow.value.copy(
                            isSending = true
                        )
                    }

                    is SendContactMessageRepositoryResult.Success -> {
                        eventUseCase("Contact Form Submitted")
                        _contactUsViewStateFlow.value = _contactUsViewStateFlow.value.copy(
                            isSending = false,
                            hasSent = true
                        )
                    }

                    is SendContactMessageRepositoryResult.Failed -> {
                        _contactUsViewStateFlow.value = _contactUsViewStateFlow.value.copy(
                            isSending = false, error = result.message
                        )
                    }
                }
            }
        }
    }

    /**
     * The value -1 means no FAQ is open: with 2 selected, passing 2 gives -1 and passing 3 gives
     * 3.
     */
    fun onFaqSelected(faqNo: Int) {
        // If the selectedFaq is already selected, then deselect it otherwise select it
        _contactUsViewStateFlow.value = _contactUsViewStateFlow.value.copy(
            selectedFaq = if (_contactUsViewStateFlow.value.selectedFaq == faqNo) {
                -1
            } else {
                faqNo
            }
        )
    }

    fun sendFormViewedEvent() {
        eventUseCase("Contact Form Viewed")
    }
}
