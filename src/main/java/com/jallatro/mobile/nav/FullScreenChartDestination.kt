/*
 * Renders the full-screen chart screen for a navigation route, handing it the controller captured
 * at construction so the screen can move elsewhere in the graph.
 */
package com.jallatro.mobile.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.jallatro.mobile.scratchclub.recordandtrack.fullscreenchart.ScratchClubFullScreenChartScreen

internal class FullScreenChartDestination(
  private val navController: NavHostController,
) {
  @Composable
  operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
    ScratchClubFullScreenChartScreen(navController = navController)
  }
}
