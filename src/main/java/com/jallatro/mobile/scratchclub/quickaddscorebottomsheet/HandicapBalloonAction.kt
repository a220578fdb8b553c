/*
 * Tells the shared view model to show the handicap balloon, then autosaves and navigates up in a
 * new coroutine.
 */
package com.jallatro.mobile.scratchclub.quickaddscorebottomsheet

import androidx.navigation.NavController

import com.jallatro.mobile.activity.SharedViewModel
import com.jallatro.mobile.scratchclub.scorecard.SubmitScorecardViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HandicapBalloonAction(
    private val sharedViewModel: SharedViewModel,
    private val coroutineScope: CoroutineScope,
    private val viewModel: SubmitScorecardViewModel,
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        // Set synchronously before launch, so the flag is true even if the save is later cancelled
        // with the scope.
        sharedViewModel.shouldShowHandicapBalloon = true
        coroutineScope.launch {
            autosaveAndNavigateUp(viewModel, navController)
        }
    }
}
