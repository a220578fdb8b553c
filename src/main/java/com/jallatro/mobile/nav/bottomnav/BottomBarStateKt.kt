/*
 * Maps each bottom bar state to the item list the bar shows: nothing when HIDDEN, five main
 * sections for the standard bar, and three different entries for SWING_AI_BOTTOM_BAR.
 */
package com.jallatro.mobile.nav.bottomnav

val BottomBarState.navItems: List<BottomNavItem>
    get() = when (this) {
        BottomBarState.HIDDEN -> emptyList()

        BottomBarState.STANDARD_BOTTOM_BAR -> listOf(
            BottomNavItem.Home,
            BottomNavItem.Training,
            BottomNavItem.ScratchClub,
            BottomNavItem.Coaching,
            BottomNavItem.SwingAi
        )

        BottomBarState.SWING_AI_BOTTOM_BAR -> listOf(
            BottomNavItem.Priority,
            BottomNavItem.Record,
            BottomNavItem.History
        )
    }
