/*
 * Holds six parameterless composable lambdas, all with empty bodies, each created once when the
 * object is first used and then reused.
 */
package com.jallatro.mobile.common.view

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$CustomTopBarScreenLayoutKt` {
    /**
     * Each is a separate instance even though all bodies match.
     */
    internal val lambda_1: @Composable ()->Unit = @Composable {
    }

    internal val lambda_2: @Composable ()->Unit = @Composable {
    }

    internal val lambda_3: @Composable ()->Unit = @Composable {
    }

    internal val lambda_4: @Composable ()->Unit = @Composable {
    }

    internal val lambda_5: @Composable ()->Unit = @Composable {
    }

    internal val lambda_6: @Composable ()->Unit = @Composable {
    }
}
