/*
 * Renders the record screen for a navigation route, forwarding the navigation controller and the
 * shared view model this destination was built with.
 */
package com.jallatro.mobile.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.jallatro.mobile.activity.SharedViewModel
import com.jallatro.mobile.swingai.record.view.RecordScreen

internal class RecordDestination(
  private val navController: NavHostController,
  private val sharedViewModel: SharedViewModel,
) {
  @Composable
  operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
    RecordScreen(navController, sharedViewModel = sharedViewModel)
  }
}
