/*
 * Holds three composable lambdas with a RowScope receiver, each created once with the object and
 * reused.
 */
package com.jallatro.mobile.common.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object `ComposableSingletons$ButtonKt` {
    /**
     * The body is empty, so invoking it inside a Row adds no children.
     */
    internal val lambda_1: @Composable RowScope.()->Unit = @Composable {
    }

    internal val lambda_2: @Composable RowScope.()->Unit = @Composable {
    }

    internal val lambda_3: @Composable RowScope.()->Unit = @Composable {
    }
}
