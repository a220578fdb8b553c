/*
 * Builds the Swing AI intro screen as a scrolling list of fixed sections with a floating buy
 * button over it. The second overload reads both membership flags from a dashboard view state and
 * forwards them to the first, which gets its view model from Hilt by default. Every buy action
 * here logs a recommendation event first and then calls navigateBuyPage.
 */
package com.jallatro.mobile.swingai.swingaiintro

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.jallatro.mobile.buypage.BuyPageNavigationScreen
import com.jallatro.mobile.buypage.BuyPageState
import com.jallatro.mobile.common.view.FabButton
import com.jallatro.mobile.dashboard.viewmodel.DashboardViewModel
import com.jallatro.mobile.dashboard.viewstate.DashboardViewState
import com.jallatro.mobile.nav.Route

@Composable
fun SwingAiIntroScreen(
    navController: NavController,
    viewModel: DashboardViewModel = hiltViewModel(),
    vipCoaching: Boolean,
    scratchClub: Boolean,
) {
    val stateViewModel = viewModel.viewStates.collectAsStateWithLifecycle()

    // Keyed on Unit, so the open-tab event is sent once when the screen enters composition, not on
    // each recomposition.
    LaunchedEffect(key1 = Unit, block = {
        viewModel.sendOpenTabEvent("SwingAI")
    })
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        // Of these sections, only the header and the horizontal bar content get the view model and
        // the navigation controller.
        LazyColumn {
            item { SwingAiIntroHeader(scratchClub, vipCoaching, viewModel, navController) }
            item { AboutSwingAi() }
            item { SwingAiPoints() }
            item { HowItWorks() }
            item { ChooseBuyOption() }
            item { ScratchClub() }
            item { HorizontalBarContent(viewModel, navController) }
        }
        // The floating buy button is hidden only when both products are owned
        if (!scratchClub || !vipCoaching) {
            // It is drawn after the list inside the Box, so it sits over the content at the
            // bottom-right corner.
            FabButton(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 10.dp, bottom = 15.dp),
                text = viewModel.buyButtonsText
            ) {
                viewModel.sendRecommendationEvent(
                    recommendationType = "Floating Button",
                    page = "Swing AI"
                )
                navigateBuyPage(navController = navController)
            }
        }
    }
}

@Composable
fun SwingAiIntroScreen(
    navController: NavController,
    dashboardViewState: DashboardViewState,
) {
    SwingAiIntroScreen(
        navController,
        vipCoaching = dashboardViewState.memberships.vipCoaching,
        scratchClub = dashboardViewState.memberships.scratchClub
    )
}

/**
 * This always opens the Scratch Club buy page with the Swing AI benefits screen, whichever button
 * calls it, and builds the route as three segments joined by slashes.
 */
fun navigateBuyPage(navController: NavController) {
    navController.navigate(
        Route.BuyPage.route + "/" + BuyPageState.SCRATCH_CLUB.buyPage + "/" + BuyPageNavigationScreen.SWING_AI_BENEFITS.screen
    )
}
