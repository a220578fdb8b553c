/*
 * Renders the swing history screen, then marks "Swings" as the current bottom navigation item and
 * sends a Swing AI viewed event through the shared view model.
 */
package com.jallatro.mobile.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.jallatro.mobile.activity.SharedViewModel
import com.jallatro.mobile.swingai.swinghistory.SwingHistoryScreen

internal class SwingHistoryDestination(
  private val navController: NavHostController,
  private val sharedViewModel: SharedViewModel,
) {
  @Composable
  operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
    SwingHistoryScreen(navController, sharedViewModel = sharedViewModel)
    // Both calls repeat whenever this destination recomposes, not only when it is first shown.
    sharedViewModel.currentBottomNavItem = "Swings"
    sharedViewModel.sendSwingAIViewedEvent()
  }
}
