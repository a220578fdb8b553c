/*
 * Holds four composable lambdas. Each renders one dashboard component with fixed arguments and
 * no-op callbacks, so it can be used wherever a @Composable () -> Unit is expected.
 */
package com.jallatro.mobile.dashboard.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import com.jallatro.mobile.R
import com.skydoves.balloon.compose.rememberBalloonBuilder

object ComposableSingletons {
    internal val lambda1: @Composable () -> Unit = @Composable {
        // The builder is remembered across recompositions and passed to StatsPanel.
        val balloonBuilder = rememberBalloonBuilder {}
        // Both leading arguments are null, and the density comes from the current composition.
        StatsPanel(
            null,
            null,
            {},
            {},
            {},
            {},
            balloonBuilder,
            {},
            {},
            {},
            LocalDensity.current
        )
    }
    internal val lambda2: @Composable () -> Unit = @Composable {
        StatItem(
            image = R.drawable.ic_green_in_reg,
            title = "Up & Down",
            txt1 = "10",
            txt2 = 10,
            percent = 10
        )
    }
    internal val lambda3: @Composable () -> Unit = @Composable {
        RoundDropDownMenuItem(
            selected = true,
            round = 0,
            description = "All rounds",
            onRound = {}
        )
    }
    internal val lambda4: @Composable () -> Unit = @Composable {
        // TooltipView gets an empty trailing lambda.
        TooltipView {}
    }
}
