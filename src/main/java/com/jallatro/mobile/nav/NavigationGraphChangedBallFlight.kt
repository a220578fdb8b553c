/*
 * Supplies a destination body that shows the changed ball flight screen, passing along the
 * navigation controller given at construction.
 */
package com.jallatro.mobile.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.jallatro.mobile.ballflight.view.ChangedBallFlightScreen

/**
 * Implements the animated content lambda type, so an instance can serve as a destination's
 * content; neither argument is read.
 */
private class NavigationGraphChangedBallFlight(
    private val navController: NavHostController,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        p1: AnimatedContentScope,
        p2: NavBackStackEntry,
    ) {
        ChangedBallFlightScreen(
            navHostController = navController,
        )
    }
}
