/*
 * Implements Function0<Unit>, so it can be passed wherever a () -> Unit click callback is
 * expected; each call logs a recommendation event, then opens one of two buy pages.
 */
package com.jallatro.mobile.coachingbenefits.view

import androidx.navigation.NavHostController

import com.jallatro.mobile.buypage.BuyPageState
import com.jallatro.mobile.dashboard.viewmodel.DashboardViewModel

internal class CoachingBenefitsHorizontalBar(
    private val viewModel: DashboardViewModel,
    private val navController: NavHostController
) : Function0<Unit> {
    override fun invoke() {
        viewModel.sendRecommendationEvent(
            "Horizontal bar",
            "Coaching"
        )
        // With purchase history it opens the VIP coaching buy page; without it, the Scratch Club
        // buy page.
        if (viewModel.hasScBuyHistory) {
            navigateBuyPage(
                navController,
                BuyPageState.VIP_COACHING.buyPage
            )
        } else {
            navigateBuyPage(
                navController,
                BuyPageState.SCRATCH_CLUB.buyPage
            )
        }
    }
}
