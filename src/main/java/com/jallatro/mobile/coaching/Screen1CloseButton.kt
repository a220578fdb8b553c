/*
 * Composable content for the first screen that draws a close button whose click navigates to the
 * dashboard through Screen1CloseAction.
 */
package com.jallatro.mobile.coaching

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.jallatro.mobile.common.view.CloseButton

class Screen1CloseButton(private val navController: NavController) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        CloseButton(onClick = Screen1CloseAction(navController))
    }
}
