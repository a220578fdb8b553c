/*
 * Holds one shared RowScope composable lambda whose body is empty, so it draws nothing.
 */
package com.jallatro.mobile.common.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object `ComposableSingletons$ClickableTextKt` {
    internal val lambda_1: @Composable RowScope.()->Unit = @Composable {
    }
}
