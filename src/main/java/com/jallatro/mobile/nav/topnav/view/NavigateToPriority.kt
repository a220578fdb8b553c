/*
 * Back action that navigates to the Priority route, adding a destination instead of popping the
 * current one.
 */
package com.jallatro.mobile.nav.topnav.view

import androidx.navigation.NavHostController
import com.jallatro.mobile.nav.Route

private class NavigateToPriority(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Route.Priority.route)
    }
}

fun onBackSwingAnalysis(navController: NavHostController) = NavigateToPriority(navController)()
