package com.jallatro.mobile.swingai.priority.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController
import com.jallatro.mobile.activity.SharedViewModel
import com.jallatro.mobile.common.util.navPopInclusive
import com.jallatro.mobile.dashboard.viewstate.DashboardViewState
import com.jallatro.mobile.di.UserSettingsModule
import com.jallatro.mobile.nav.Route
import com.jallatro.mobile.swingai.intro.SwingFixAIIntroViewModel
import com.jallatro.mobile.swingai.swingaiintro.SwingAiIntroScreen

@Composable
fun PriorityDeterminationsScreen(
    navController: NavController,
    sharedViewModel: SharedViewModel,
    viewState: DashboardViewState,
) {
    if (viewState.memberships.swingfixAI) {
        LaunchedEffect(Unit) {
            val isFirstVisit = UserSettingsModule()
                .providesUserSettingsSharedPreferences(navController.context)
                .getBoolean(SwingFixAIIntroViewModel.IS_FIRST_TIME_VISITING_SWING_AI_KEY, true)
            navController.navPopInclusive(
                route = if (isFirstVisit) Route.SwingAiFixIntro.route else Route.Priority.route,
                popBackTo = Route.PriorityDetermination.route
            )
        }
    } else {
        SwingAiIntroScreen(
            navController,
            vipCoaching = viewState.memberships.vipCoaching,
            scratchClub = viewState.memberships.scratchClub
        )
    }
    sharedViewModel.currentBottomNavItem = "Swing AI"
}
