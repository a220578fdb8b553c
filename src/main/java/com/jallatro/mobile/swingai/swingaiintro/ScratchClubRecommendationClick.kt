/*
 * A click handler usable wherever a () -> Unit is expected: it logs a "Scratch Club"
 * recommendation for the Swing AI page, then opens the buy page.
 */
package com.jallatro.mobile.swingai.swingaiintro

import androidx.navigation.NavController
import com.jallatro.mobile.dashboard.viewmodel.DashboardViewModel

internal class ScratchClubRecommendationClick(
    private val viewModel: DashboardViewModel,
    private val navController: NavController
) : () -> Unit {

    override fun invoke() {
        viewModel.sendRecommendationEvent(
            recommendationType = "Scratch Club",
            page = "Swing AI"
        )
        navigateBuyPage(navController = navController)
    }
}
