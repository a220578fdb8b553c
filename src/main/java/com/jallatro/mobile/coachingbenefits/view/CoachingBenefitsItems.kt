/*
 * Pieces of the benefits page: bold description text and full-width royal blue buttons. Each
 * offer, VIP Coaching and Scratch Club, has a buy item and an active item. The Scratch Club buy
 * item and the buy-item label come from other files. The active items navigate straight to the
 * membership's own route.
 */
package com.jallatro.mobile.coachingbenefits.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.jallatro.mobile.buypage.BuyPageState
import com.jallatro.mobile.common.theme.padding12
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding8
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.theme.woodsmoke
import com.jallatro.mobile.dashboard.viewmodel.DashboardViewModel
import com.jallatro.mobile.nav.Route
import com.jallatro.mobile.scratchclub.benefits.ScratchClubButtonLabel

/**
 * Both description items draw the same BenefitsDescription, so their styling can only differ by
 * changing that one function.
 */
@Composable
fun VipCoachingDescriptionItem(text: String) {
    BenefitsDescription(text)
}

@Composable
fun ScratchClubDescriptionItem(text: String) {
    BenefitsDescription(text)
}

@Composable
fun VipCoachingBuyItem(viewModel: DashboardViewModel, navController: NavHostController) {
    // CoachingBenefitsHorizontalBar is called during composition and what it returns is used as
    // the click handler, so the call itself repeats on every recomposition, not on each click.
    BenefitsButton(onClick = CoachingBenefitsHorizontalBar(viewModel, navController)) {
        VipCoachingButtonLabel(viewModel)
    }
}

@Composable
fun VipCoachingActiveItem(navController: NavHostController) {
    // A plain navigate pushes CoachingDashboard on top of the back stack, so back returns to the
    // benefits page.
    BenefitsButton(onClick = { navController.navigate(Route.CoachingDashboard.route) }) {
        ActiveLabel("Go to VIP Coaching")
    }
}

@Composable
fun ScratchClubBuyItem(viewModel: DashboardViewModel, navController: NavHostController) {
    // Sends the recommendation event with "Scratch Club" and "Coaching" first, then opens the
    // Scratch Club buy page. The event is sent even if navigation then fails.
    BenefitsButton(onClick = {
        viewModel.sendRecommendationEvent("Scratch Club", "Coaching")
        navigateBuyPage(navController, BuyPageState.SCRATCH_CLUB.buyPage)
    }) {
        ScratchClubButtonLabel(viewModel)
    }
}

@Composable
fun ScratchClubActiveItem(navController: NavHostController) {
    BenefitsButton(onClick = { navController.navigate(Route.ScratchClubIntro.route) }) {
        ActiveLabel("Go to Scratch Club")
    }
}

@Composable
private fun BenefitsDescription(text: String) {
    // Bold subtitle1 text in woodsmoke, inset by padding16 on the sides and padding8 above and
    // below.
    Text(
        modifier = Modifier.padding(horizontal = padding16, vertical = padding8),
        text = text,
        color = woodsmoke,
        style = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.Bold)
    )
}

@Composable
private fun BenefitsButton(onClick: () -> Unit, content: @Composable RowScope.() -> Unit) {
    // Full width minus padding16 on each side, with padding12 above and below and corners rounded
    // by 4 dp. Content is a RowScope lambda, so its children sit in a row.
    Button(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = padding16, vertical = padding12),
        shape = RoundedCornerShape(4.dp),
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(backgroundColor = royalBlue),
        content = content
    )
}

@Composable
private fun ActiveLabel(text: String) {
    // The white colour is set inside the style; Text uses it because no separate color argument is
    // given.
    Text(
        modifier = Modifier.padding(vertical = 2.dp),
        text = text,
        style = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.SemiBold, color = Color.White)
    )
}
