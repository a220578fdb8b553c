/*
 * Renders the scorecard submission screen for a navigation route, forwarding the navigation
 * controller and shared view model supplied when the destination was constructed.
 */
package com.jallatro.mobile.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.jallatro.mobile.activity.SharedViewModel
import com.jallatro.mobile.scratchclub.scorecard.SubmitScorecardScreen

internal class SubmitScorecardDestination(
  private val navController: NavHostController,
  private val sharedViewModel: SharedViewModel,
) {
  @Composable
  operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
    SubmitScorecardScreen(navController, sharedViewModel = sharedViewModel)
  }
}
