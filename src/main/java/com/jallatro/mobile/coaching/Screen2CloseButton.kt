/*
 * Composable content for the second screen that draws a close button whose click navigates to the
 * dashboard through Screen2CloseAction.
 */
package com.jallatro.mobile.coaching

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.jallatro.mobile.common.view.CloseButton

class Screen2CloseButton(private val navController: NavController) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        CloseButton(onClick = Screen2CloseAction(navController))
    }
}
