package com.jallatro.mobile.swingai.addswing.viewstate

/**
 * Selects which modal the screen shows. A new state starts on HOW_TO_CAPTURE.
 */
enum class AddSwingModalState {
    TOP_FLAW_OR_ALL,
    HOW_TO_CAPTURE
}
