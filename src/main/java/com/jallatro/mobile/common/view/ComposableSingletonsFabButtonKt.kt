/*
 * Holds one composable lambda that shows a FabButton with fixed text and a click handler that does
 * nothing.
 */
package com.jallatro.mobile.common.view

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$FabButtonKt` {
    internal val lambda_1: @Composable ()->Unit = @Composable {
        FabButton(text = "asdasdasdsadasds", click = {})
    }
}
