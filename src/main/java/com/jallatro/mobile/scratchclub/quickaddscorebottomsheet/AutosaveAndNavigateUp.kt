/*
 * Runs the view model's autosave to completion before navigating up, so the screen is left only
 * after the save call returns.
 */
package com.jallatro.mobile.scratchclub.quickaddscorebottomsheet

import androidx.navigation.NavController

import com.jallatro.mobile.scratchclub.scorecard.SubmitScorecardViewModel

internal suspend fun autosaveAndNavigateUp(
    viewModel: SubmitScorecardViewModel,
    navController: NavController
) {
    viewModel.autosaveFunction()
    navController.navigateUp()
}
