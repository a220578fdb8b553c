/*
 * Opens the Champions Pass buy page, reached from the training program screen, then reports the
 * unlock CTA event with the label "Champions Pass".
 */
package com.jallatro.mobile.trainingprogram.view

import androidx.navigation.NavController
import com.jallatro.mobile.buypage.BuyPageNavigationScreen
import com.jallatro.mobile.buypage.BuyPageState
import com.jallatro.mobile.common.util.navPopInclusive
import com.jallatro.mobile.nav.Route
import com.jallatro.mobile.trainingprogram.viewmodel.TrainingProgramViewModel

/** Opens the Champions Pass buy page and reports the unlock CTA event. */
internal class UnlockChampPassClick(
    private val navController: NavController,
    private val trainingProgramViewModel: TrainingProgramViewModel,
) : () -> Unit {
    override fun invoke() {
        // Uses the same route and pop target as LockedCourseClick, but it sets no program name and
        // sends no clicked-course event.
        navController.navPopInclusive(
            Route.BuyPage.route + "/${BuyPageState.CHAMPPASS.buyPage}/${BuyPageNavigationScreen.TRAINING_PROGRAM.screen}",
            Route.Training.route,
        )
        // Sent after the navigation call returns.
        trainingProgramViewModel.sendUnlockChampPassCtaEvent("Champions Pass")
    }
}
