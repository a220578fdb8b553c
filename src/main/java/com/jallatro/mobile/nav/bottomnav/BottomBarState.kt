/*
 * Lists the three display modes of the bottom bar, hidden included.
 */
package com.jallatro.mobile.nav.bottomnav

enum class BottomBarState {
    HIDDEN,
    STANDARD_BOTTOM_BAR,
    SWING_AI_BOTTOM_BAR
}
