/*
 * Defines a closed set of singleton bottom-bar entries, each pairing a string resource for its
 * label, a drawable resource for its icon and the Route it opens. Because the class is sealed and
 * every entry is a data object, a when over them can be exhaustive. BottomBarState.navItems
 * chooses and orders the entries for each bar state.
 */
package com.jallatro.mobile.nav.bottomnav

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.jallatro.mobile.R
import com.jallatro.mobile.nav.Route

/**
 * Class to represent each item in the bottom navigation bar.
 */
sealed class BottomNavItem(
    @param:StringRes val displayNameRes: Int,
    @param:DrawableRes val iconRes: Int,
    val route: Route
) {
    /**
     * The label and route differ from the object name: Home shows the my-game string and opens
     * Route.Dashboard.
     */
    data object Home
        : BottomNavItem(
        displayNameRes = R.string.navigation_item_my_game,
        iconRes = R.drawable.ic_my_game,
        route = Route.Dashboard
    )

    data object Training
        : BottomNavItem(
        displayNameRes = R.string.navigation_item_training,
        iconRes = R.drawable.ic_training,
        route = Route.Training
    )

    data object ScratchClub
        : BottomNavItem(
        displayNameRes = R.string.navigation_item_scratch_club,
        iconRes = R.drawable.ic_scratch_club,
        route = Route.ScratchClubIntro
    )
    data object Coaching
        : BottomNavItem(
        displayNameRes = R.string.navigation_item_coaching,
        iconRes = R.drawable.ic_coaching,
        route = Route.CoachingDashboard
    )

    /**
     * Opens Route.PriorityDetermination, not Route.Priority, which the Priority entry uses.
     */
    data object SwingAi
        : BottomNavItem(
        displayNameRes = R.string.navigation_item_swing_ai,
        iconRes = R.drawable.ic_swing_ai,
        route = Route.PriorityDetermination
    )

    data object Priority
        : BottomNavItem(
        displayNameRes = R.string.navigation_item_priority,
        iconRes = R.drawable.ic_priority,
        route = Route.Priority
    )

    data object Record
        : BottomNavItem(
        displayNameRes = R.string.navigation_item_record,
        iconRes = R.drawable.record_tab,
        route = Route.AddSwing
    )

    /**
     * Labelled with the swings string and opening Route.Swings, not a History route.
     */
    data object History
        : BottomNavItem(
        displayNameRes = R.string.navigation_item_swings,
        iconRes = R.drawable.ic_history,
        route = Route.Swings
    )
}
