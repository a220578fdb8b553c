/*
 * Renders the priority screen, then marks "Flaws" as the current bottom navigation item and sends
 * a Swing AI viewed event through the shared view model.
 */
package com.jallatro.mobile.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.jallatro.mobile.activity.SharedViewModel
import com.jallatro.mobile.swingai.priority.view.PriorityScreen

internal class PriorityDestination(
  private val navController: NavHostController,
  private val sharedViewModel: SharedViewModel,
) {
  @Composable
  operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
    PriorityScreen(navController, sharedViewModel = sharedViewModel)
    // These two calls run on every recomposition of this destination, not once per visit.
    sharedViewModel.currentBottomNavItem = "Flaws"
    sharedViewModel.sendSwingAIViewedEvent()
  }
}
