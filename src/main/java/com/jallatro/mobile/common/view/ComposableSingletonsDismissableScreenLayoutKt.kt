/*
 * Holds one parameterless composable lambda with an empty body that emits nothing.
 */
package com.jallatro.mobile.common.view

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$DismissableScreenLayoutKt` {
    internal val lambda_1: @Composable ()->Unit = @Composable {
    }
}
