/*
 * Back action that navigates to the route saved in the shared view model's
 * formerScreenBeforeSwingAi when it equals the Dashboard, ScratchClubIntro or CoachingDashboard
 * route, and to Training for any other value. Each branch calls navigate, which pushes a
 * destination rather than popping the stack.
 */
package com.jallatro.mobile.nav.topnav.view

import androidx.navigation.NavHostController
import com.jallatro.mobile.activity.SharedViewModel
import com.jallatro.mobile.nav.Route

private class NavigateToFormerScreen(
    private val sharedViewModel: SharedViewModel,
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        // Go back to the screen that was shown before Swing AI; Training otherwise
        when (sharedViewModel.formerScreenBeforeSwingAi) {
            // Matching is by equality against each Route's route string, checked in this order.
            Route.Dashboard.route -> {navController.navigate(Route.Dashboard.route)}
            Route.ScratchClubIntro.route -> {navController.navigate(Route.ScratchClubIntro.route)}
            Route.CoachingDashboard.route -> {navController.navigate(Route.CoachingDashboard.route)}
            else -> {navController.navigate(Route.Training.route)}
        }
    }
}

fun onBackPriority(sharedViewModel: SharedViewModel, navController: NavHostController) =
    NavigateToFormerScreen(sharedViewModel, navController)()
