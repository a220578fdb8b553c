package com.jallatro.mobile.ballflight.view

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.jallatro.mobile.common.view.CloseButton
import com.jallatro.mobile.common.view.CustomTopBarScreenLayout

/**
 * Empty content means the screen shows only the top bar; closing pops the back stack rather than
 * navigating to a fixed route.
 */
@Composable
fun CustomizeYourSwingAiScreen(navHostController: NavHostController) {
    CustomTopBarScreenLayout(
        endContent = {
            CloseButton(onClick = { navHostController.popBackStack() })
        },
        content = {}
    )
}
