/*
 * Renders the ball flight screen for a navigation route, handing it the controller held since
 * construction so the screen can navigate onward.
 */
package com.jallatro.mobile.nav

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.jallatro.mobile.ballflight.view.BallFlightScreen

internal class BallFlightDestination(
  private val navController: NavHostController,
) {
  @Composable
  operator fun invoke(scope: ColumnScope, entry: NavBackStackEntry) {
    BallFlightScreen(navHostController = navController)
  }
}
