/*
 * Handles a tap on the floating unlock button. It first reports the CTA event to the view model
 * with the source label, then navigates to the buy page.
 */
package com.jallatro.mobile.trainingprogram.view

import androidx.navigation.NavController
import com.jallatro.mobile.buypage.BuyPageNavigationScreen
import com.jallatro.mobile.buypage.BuyPageState
import com.jallatro.mobile.common.util.navPopInclusive
import com.jallatro.mobile.nav.Route
import com.jallatro.mobile.trainingprogram.viewmodel.TrainingProgramViewModel

class OpenChampPassFromFloatingButton(
    private val viewModel: TrainingProgramViewModel,
    private val navController: NavController
) : () -> Unit {

    override fun invoke() {
        viewModel.sendUnlockChampPassCtaEvent("Floating Button")
        // The target is built from three parts joined by slashes: the buy page route, the
        // ChampPass buy page value and the training program screen. The training route is passed
        // as the second argument.
        navController.navPopInclusive(
            ("${Route.BuyPage.route}/" +
                    "${BuyPageState.CHAMPPASS.buyPage}/" +
                    BuyPageNavigationScreen.TRAINING_PROGRAM.screen),
            Route.Training.route,
        )
    }

}
