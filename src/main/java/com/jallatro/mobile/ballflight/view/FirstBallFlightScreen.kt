/*
 * Shows an empty screen in the shared top-bar layout whose only control is a close button that
 * pops the navigation back stack.
 */
package com.jallatro.mobile.ballflight.view

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.jallatro.mobile.common.view.CloseButton
import com.jallatro.mobile.common.view.CustomTopBarScreenLayout

@Composable
fun FirstBallFlightScreen(navHostController: NavHostController) {
    CustomTopBarScreenLayout(
        endContent = {
            CloseButton(onClick = { navHostController.popBackStack() })
        },
        content = {}
    )
}
