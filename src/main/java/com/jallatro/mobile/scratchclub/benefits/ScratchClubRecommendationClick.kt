/*
 * Wraps the Scratch Club recommendation click as a reusable no-argument callback.
 */
package com.jallatro.mobile.scratchclub.benefits

import androidx.navigation.NavController
import com.jallatro.mobile.dashboard.viewmodel.DashboardViewModel

internal class ScratchClubRecommendationClick(
    private val viewModel: DashboardViewModel,
    private val navController: NavController
) :
    Function0<Unit> {
    /**
     * Sends the recommendation event first, then opens the Scratch Club buy page through
     * navigateBuyPage.
     */
    override fun invoke() {
        viewModel.sendRecommendationEvent("Scratch Club", "Scratch Club")
        navigateBuyPage(navController)
    }
}
