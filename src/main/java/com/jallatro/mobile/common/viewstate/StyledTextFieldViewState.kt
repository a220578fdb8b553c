package com.jallatro.mobile.common.viewstate

/**
 * @param showError if the error should be shown
 * @param showValidIcon if the valid icon should be shown
 * @param isSendButtonEnabled if the send button should be enabled
 * @param text the current text
 */
data class StyledTextFieldViewState(
    val showError: Boolean = false,
    val showValidIcon: Boolean = false,
    val isSendButtonEnabled: Boolean = false,
    val text: String = ""
)
