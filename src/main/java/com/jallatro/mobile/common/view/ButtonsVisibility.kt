/*
 * Names which of a back and a dismiss button to show.
 */
package com.jallatro.mobile.common.view

enum class ButtonsVisibility {
    NONE,
    BOTH,
    ONLY_BACK_BUTTON,
    ONLY_DISMISS_BUTTON,
}
