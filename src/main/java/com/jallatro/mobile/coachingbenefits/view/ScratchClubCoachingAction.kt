/*
 * Click handler object for the Scratch Club action that can be passed wherever a () -> Unit is
 * expected. It logs a recommendation event, then opens the VIP coaching or Scratch Club buy page
 * by the same rule the floating button uses.
 */
package com.jallatro.mobile.coachingbenefits.view

import androidx.navigation.NavHostController
import com.jallatro.mobile.buypage.BuyPageState
import com.jallatro.mobile.dashboard.viewmodel.DashboardViewModel

internal class ScratchClubCoachingAction(
    private val viewModel: DashboardViewModel,
    private val hasVipCoaching: Boolean,
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        viewModel.sendRecommendationEvent("Scratch Club", "Coaching")
        when {
            !hasVipCoaching && viewModel.hasScBuyHistory -> {
                navigateBuyPage(navController, BuyPageState.VIP_COACHING.buyPage)
            }
            else -> {
                navigateBuyPage(navController, BuyPageState.SCRATCH_CLUB.buyPage)
            }
        }
    }
}
