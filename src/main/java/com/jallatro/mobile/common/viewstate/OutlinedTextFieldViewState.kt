package com.jallatro.mobile.common.viewstate

/**
 * @param showError if the error should be shown
 * @param showValidIcon if the valid icon should be shown
 * @param text the current text
 */
data class OutlinedTextFieldViewState(
    val showError: Boolean = false,
    val showValidIcon: Boolean = false,
    val text: String = ""
)
