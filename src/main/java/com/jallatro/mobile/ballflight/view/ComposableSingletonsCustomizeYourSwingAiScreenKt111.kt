/*
 * Stores one composable that shows FirstPrompt, passing empty lambdas for its yes and no clicks.
 */
package com.jallatro.mobile.ballflight.view

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$CustomizeYourSwingAiScreenKt` {
    internal val `lambda-1`: @Composable () -> Unit = {
        FirstPrompt(
            onYesButtonClick = {
            },
            onNoButtonClick = {
            }
        )
    }
}
