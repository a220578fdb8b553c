package com.jallatro.mobile.common.viewstate

/**
 * @param showError if the error should be shown
 * @param text the current text
 */
data class DropDownMenuComponentViewState(
    val showError: Boolean = false,
    val text: String = ""
)
