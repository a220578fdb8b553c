/*
 * Shows the add-swing screen as a destination body, then sets the shared view model's current
 * bottom navigation item to "Record" and sends a swing AI viewed event.
 */
package com.jallatro.mobile.nav

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.jallatro.mobile.activity.SharedViewModel
import com.jallatro.mobile.swingai.addswing.view.AddSwingScreen

/**
 * Implements the composable content lambda type, so an instance can be passed directly as a
 * destination's content; the scope and back stack entry are not read.
 */
private class NavigationGraphAddSwingAI(
    private val navController: NavHostController,
    private val sharedViewModel: SharedViewModel,
) : @Composable (ColumnScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        p1: ColumnScope,
        p2: NavBackStackEntry,
    ) {
        AddSwingScreen(
            navController = navController,
            sharedViewModel = sharedViewModel,
        )
        // These statements sit in the composable body, so they run again on every recomposition,
        // not only on first display.
        sharedViewModel.apply {
            currentBottomNavItem = "Record"
            sendSwingAIViewedEvent()
        }
    }
}
