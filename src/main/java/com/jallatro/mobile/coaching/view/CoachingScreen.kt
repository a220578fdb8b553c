/*
 * Chooses what the Coaching tab shows from the memberships in DashboardViewState, and records the
 * tab as the current bottom-bar item.
 */
package com.jallatro.mobile.coaching.view

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.jallatro.mobile.activity.SharedViewModel
import com.jallatro.mobile.coachingbenefits.view.CoachingBenefitsScreen
import com.jallatro.mobile.dashboard.viewstate.DashboardViewState

// VIP Coaching members get their coaching dashboard, everyone else the benefits page
@Composable
fun CoachingScreen(
    navController: NavHostController,
    viewState: DashboardViewState
) {
    if (viewState.memberships.vipCoaching) {
        CoachingScreenUserDashboard(navController)
    } else {
        // This branch runs only when vipCoaching is false, so hasVipCoaching is always false here,
        // while hasScratchClub passes through as it is.
        CoachingBenefitsScreen(
            navController,
            hasVipCoaching = viewState.memberships.vipCoaching,
            hasScratchClub = viewState.memberships.scratchClub
        )
    }
}

// The Coaching tab of the bottom bar
@Composable
fun CoachingDashboardScreen(
    navController: NavHostController,
    sharedViewModel: SharedViewModel,
    viewState: DashboardViewState
) {
    // Assigned on every recomposition of this screen, not only the first, so the Coaching tab
    // stays selected while this screen is shown.
    sharedViewModel.currentBottomNavItem = "Coaching"
    CoachingScreen(navController, viewState)
}
