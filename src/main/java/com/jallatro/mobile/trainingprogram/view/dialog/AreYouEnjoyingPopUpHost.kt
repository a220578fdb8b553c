/*
 * Renders AreYouEnjoyingPopUpScreen with a newly remembered navigation controller and a
 * Hilt-provided SharedViewModel, so callers pass no arguments.
 */
package com.jallatro.mobile.trainingprogram.view.dialog

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.rememberNavController
import com.jallatro.mobile.activity.SharedViewModel

@Composable
fun AreYouEnjoyingPopUpHost() {
    // The controller is local to this composition, and the view model comes from the nearest
    // owner.
    AreYouEnjoyingPopUpScreen(
        navController = rememberNavController(),
        sharedViewModel = hiltViewModel<SharedViewModel>()
    )
}
