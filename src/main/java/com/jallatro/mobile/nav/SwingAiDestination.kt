/*
 * Chooses what the Swing AI tab shows from the dashboard membership state. Members are forwarded
 * to another route from an effect. Non-members see the intro screen along with their other
 * membership flags. The state is read during composition, so a membership change recomposes and
 * runs this choice again. In both cases the tab is recorded as the current bottom navigation item.
 */
package com.jallatro.mobile.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.jallatro.mobile.activity.SharedViewModel
import com.jallatro.mobile.dashboard.viewstate.DashboardViewState
import com.jallatro.mobile.di.UserSettingsModule
import com.jallatro.mobile.swingai.swingaiintro.SwingAiIntroScreen

internal class SwingAiDestination(
  private val navController: NavHostController,
  private val sharedViewModel: SharedViewModel,
  private val state: State<DashboardViewState>,
) {
  @Composable
  operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
    if (state.value.memberships.swingfixAI) {
      // Members go to the fix intro on their first visit, otherwise straight to their priorities.
      LaunchedEffect(Unit) {
        // The first-visit flag defaults to true when no value is stored, so a member without a
        // saved value is sent to the fix intro.
        if (UserSettingsModule().providesUserSettingsSharedPreferences(navController.context).getBoolean("is-first-swing-fix-visit",
                    true)) {
          // navigate is called from an effect, so recomposition before leaving does not issue it
          // again.
          navController.navigate(Route.SwingAiFixIntro.route)
        } 
        else {
          navController.navigate(Route.Priority.route)
        } 
      }
    } else {
      val scratchClubEnabled = state.value.memberships.scratchClub
      val vipCoachingEnabled = state.value.memberships.vipCoaching
      SwingAiIntroScreen(navController,
          vipCoaching = vipCoachingEnabled, scratchClub = scratchClubEnabled)
    } 
    // This is set on every recomposition, after whichever branch ran.
    sharedViewModel.currentBottomNavItem = "Swing AI"
  }
}
