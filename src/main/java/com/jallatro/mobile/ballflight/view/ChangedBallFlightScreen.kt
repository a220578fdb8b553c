package com.jallatro.mobile.ballflight.view

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.jallatro.mobile.common.view.CloseButton
import com.jallatro.mobile.common.view.CustomTopBarScreenLayout

@Composable
fun ChangedBallFlightScreen(navHostController: NavHostController) {

    // The body is empty; only the top bar close button is shown, which pops this screen.
    CustomTopBarScreenLayout(
        endContent = {
            CloseButton(onClick = { navHostController.popBackStack() })
        }
    ) {
    }
}
