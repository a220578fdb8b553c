package com.jallatro.mobile.nav.topnav

/**
 *  Enum of possible states of the top bar. Includes four states,
 *
 *  @see HIDDEN, hide the top bar
 *  @see STANDARD_TOP_BAR, show the standard top bar
 *  @see BACK_ONLY_TOP_BAR, show only the back button
 *  @see NO_ELEVATION_TOP_BAR, show a top bar without elevation
 */
enum class TopBarState {
    HIDDEN,
    STANDARD_TOP_BAR,
    /**
     * Only the back button is shown in this state.
     */
    BACK_ONLY_TOP_BAR,
    NO_ELEVATION_TOP_BAR
}
