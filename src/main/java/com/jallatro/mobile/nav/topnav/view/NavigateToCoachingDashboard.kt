/*
 * Back action that navigates forward to the coaching dashboard route instead of popping, so a new
 * destination is pushed onto the back stack.
 */
package com.jallatro.mobile.nav.topnav.view

import androidx.navigation.NavHostController
import com.jallatro.mobile.nav.Route

private class NavigateToCoachingDashboard(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Route.CoachingDashboard.route)
    }
}

fun onBackCoachingMessenger(navController: NavHostController) = NavigateToCoachingDashboard(navController)()
