/*
 * Renders ReviewFeedBackSentScreen with a navigation controller created and remembered here rather
 * than one passed in.
 */
package com.jallatro.mobile.trainingprogram.view.dialog

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController

@Composable
fun ReviewFeedBackSentViewHost() {
    ReviewFeedBackSentScreen(
        navController = rememberNavController()
    )
}
