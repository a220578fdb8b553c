package com.jallatro.mobile.common.viewstate

/**
 * @param showError if the error should be shown
 * @param showPassword if password should be shown in cleartext
 * @param showValidIcon if the valid icon should be shown
 * @param text the current text
 */
data class PasswordFieldViewState(
    val showError: Boolean = false,
    val showPassword: Boolean = false,
    val showValidIcon: Boolean = false,
    val text: String = ""
)
