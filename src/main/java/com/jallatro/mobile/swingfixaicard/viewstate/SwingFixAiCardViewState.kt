/*
 * Holds whether the swing-fix AI card is locked, starting out locked.
 */
package com.jallatro.mobile.swingfixaicard.viewstate

data class SwingFixAiCardViewState(
    val isLocked: Boolean = true
)
