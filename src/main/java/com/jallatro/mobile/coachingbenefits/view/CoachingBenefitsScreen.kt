/*
 * Renders the coaching benefits page as a scrolling list with an optional floating buy button on
 * top. The list reads membership flags from the dashboard view model's state stream, while the
 * floating button and its routing use the caller's boolean flags. Each benefit section ends in
 * either a buy row or an active row, chosen from that state. Every buy path ends in
 * navigateBuyPage, which builds the buy-page route with this screen marked as the origin.
 */
package com.jallatro.mobile.coachingbenefits.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.jallatro.mobile.buypage.BuyPageNavigationScreen
import com.jallatro.mobile.buypage.BuyPageState
import com.jallatro.mobile.common.view.FabButton
import com.jallatro.mobile.dashboard.viewmodel.DashboardViewModel
import com.jallatro.mobile.dashboard.viewstate.DashboardViewState
import com.jallatro.mobile.nav.Route

@Composable
fun CoachingBenefitsScreen(
    navController: NavHostController,
    viewModel: DashboardViewModel = hiltViewModel(),
    hasVipCoaching: Boolean,
    hasScratchClub: Boolean,
) {
    // Collects only while the lifecycle is at least STARTED, and each new view state recomposes
    // the list below.
    val state = viewModel.viewStates.collectAsStateWithLifecycle()

    // Keyed on Unit, so the tab-open event fires once when the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        viewModel.sendOpenTabEvent("Coaching")
    }

    Box(contentAlignment = Alignment.TopStart) {
        LazyColumn() {
            item {
                CoachingBenefitsItemContent(hasScratchClub, hasVipCoaching, viewModel, navController)
            }
            item {
                VipCoachingDescriptionItem("1. Video Call Lessons")
            }
            item {
                VipCoachingDescriptionItem("2. Custom Training Aids")
            }
            item {
                VipCoachingDescriptionItem("3. Personalized Training Plan")
            }
            // CHECK MEMBERSHIP STATUS
            if (!(screenState(state).memberships.vipCoaching)){
                item {
                    VipCoachingBuyItem(viewModel, navController)
                }
            }
            else {
                item {
                    VipCoachingActiveItem(navController)
                }
            }
            item {
                ScratchClubDescriptionItem("1. Include Vip Coaching Benefits")
            }
            item {
                ScratchClubDescriptionItem("2. Access To Add-On: Water Bar")
            }
            if (!(screenState(state).memberships.vipCoaching)){
                item {
                    ScratchClubBuyItem(viewModel, navController)
                }
            }
            else {
                item {
                    ScratchClubActiveItem(navController)
                }
            }
        }
        // Hidden only when the caller passes both flags as true; for example, hasScratchClub true
        // with hasVipCoaching false still shows the button.
        if (!hasScratchClub || !hasVipCoaching) {
        FabButton(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = 10.dp, bottom = 15.dp),
            text = viewModel.buyButtonsTextVipCoaching
        ) {
            viewModel.sendRecommendationEvent("Floating Button", "Coaching")
            when {
                // Goes to the VIP coaching page only when VIP is missing and there is Scratch Club
                // buy history; every other case, including hasVipCoaching true, goes to the
                // Scratch Club page.
                !hasVipCoaching && (viewModel.hasScBuyHistory) -> {
                    navigateBuyPage(navController, BuyPageState.VIP_COACHING.buyPage)
                }
                else -> {
                    navigateBuyPage(navController, BuyPageState.SCRATCH_CLUB.buyPage)
                }
            }
        }
        }
    }
}

private fun screenState(state: State<DashboardViewState>) = state.value

fun navigateBuyPage(navController: NavController, buyPageState: String) {
    // The route has three slash-separated parts: the base buy-page route, the buy page key, and
    // then this screen's key as the origin.
    navController.navigate(Route.BuyPage.route + "/" + buyPageState + "/" + BuyPageNavigationScreen.COACHING_BENEFITS.screen)
}
