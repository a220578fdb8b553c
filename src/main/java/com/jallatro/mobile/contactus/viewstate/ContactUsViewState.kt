/*
 * Immutable contact form state: a subject prefilled with fixed text, a message field, sending and
 * sent flags, an optional error, and a selected FAQ starting at -1.
 */
package com.jallatro.mobile.contactus.viewstate

import com.jallatro.mobile.common.viewstate.StyledTextFieldViewState

data class ContactUsViewState(
    val subjectField: StyledTextFieldViewState = StyledTextFieldViewState(text = "Android App Feedback"),
    val messageField: StyledTextFieldViewState = StyledTextFieldViewState(),
    val isSending: Boolean = false,
    val error: String? = null,
    val hasSent: Boolean = false,
    val selectedFaq: Int = -1
)
