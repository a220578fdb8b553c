/*
 * Navigates to the literal "PreferencesScreen" route after trimming the stack back to Dashboard.
 */
package com.jallatro.mobile.nav.topnav.view

import androidx.navigation.NavHostController
import com.jallatro.mobile.nav.Route

private class OpenPreferences(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate("PreferencesScreen") {
            // Entries above Dashboard are popped with their state saved, launchSingleTop avoids a
            // second copy, and restoreState brings back saved state.
            popUpTo(Route.Dashboard.route) { saveState = true }
            launchSingleTop = true
            restoreState = true
        }
    }
}

fun onSettingsIconClick(navController: NavHostController) = OpenPreferences(navController)()
