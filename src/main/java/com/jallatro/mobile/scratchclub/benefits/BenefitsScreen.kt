/*
 * Renders the Scratch Club benefits page as a scrolling list of fixed sections, plus cards chosen
 * by the view model's collected membership state. Non-members see join and offer cards, while
 * members see manage and browse cards instead. A floating buy button sits over the list, and its
 * visibility depends on the two Boolean parameters rather than on the collected state. Opening the
 * screen reports a tab event, and the buy button logs a recommendation event before calling
 * navigateBuyPage.
 */
package com.jallatro.mobile.scratchclub.benefits

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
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
import com.jallatro.mobile.nav.Route

@Composable
fun ScratchClubBenefitsScreen(
    navController: NavController,
    viewModel: DashboardViewModel = hiltViewModel(),
    hasVipCoaching: Boolean,
    hasScratchClub: Boolean
) {
    // Collected with lifecycle awareness, so membership changes from the view model recompose the
    // list while the screen is at least started.
    val state by viewModel.viewStates.collectAsStateWithLifecycle()
    // Keyed on Unit, so the tab event is sent when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.sendOpenTabEvent("Scratch Club")
    }
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        LazyColumn {
            item { ScratchClubIntroBanner(viewModel, navController) }
            item { ScratchClubBenefitsSection1() }
            item { ScratchClubBenefitsSection2() }
            item { ScratchClubBenefitsExpertInsights() }
            // Either branch adds exactly one card in this slot, so the list always holds eight
            // items.
            if (!state.memberships.scratchClub) {
                item { ScratchClubJoinCard(viewModel, navController) }
            } else {
                item { ScratchClubManageCard(navController) }
            }
            item { ScratchClubBenefitsLearnMore1() }
            item { ScratchClubBenefitsLearnMore2() }
            if (!state.memberships.scratchClub) {
                item { ScratchClubOfferCard(viewModel, navController) }
            } else {
                item { ScratchClubOfferBrowse(navController) }
            }
        }
        // The buy button is hidden only when the user has both memberships
        if (!hasScratchClub || !hasVipCoaching) {
            // Aligned within the Box, so it floats over the list at the bottom-right corner with a
            // small inset.
            FabButton(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = 10.dp,
                        bottom = 15.dp
                    ),
                click = {
                    viewModel.sendRecommendationEvent("Floating Button", "Scratch Club")
                    navigateBuyPage(navController)
                },
                text = viewModel.buyButtonsText
            )
        }
    }
}

/**
 * Joins three segments with slashes: the buy page route, the Scratch Club buy page value, then
 * this screen's identifier as origin.
 */
fun navigateBuyPage(navController: NavController) {
    navController.navigate(
        Route.BuyPage.route + "/" + BuyPageState.SCRATCH_CLUB.buyPage + "/" + BuyPageNavigationScreen.SCRATCH_CLUB_BENEFITS.screen
    )
}
