/*
 * Tap handler that tells the view model about the CTA click and then opens the scratch club
 * survey.
 */
package com.jallatro.mobile.trainingprogram.view

import androidx.navigation.NavController
import com.jallatro.mobile.nav.Route
import com.jallatro.mobile.trainingprogram.viewmodel.TrainingProgramViewModel

class OpenScratchClubSurvey(private val viewModel: TrainingProgramViewModel, private val navController: NavController) : () -> Unit {

    override fun invoke() {
        viewModel.onCtaClicked()
        // A fixed TRAINING path segment is appended to the survey route.
        navController.navigate(Route.ScratchClubSurvey.route + "/TRAINING")
    }

}
