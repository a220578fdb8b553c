/*
 * Supplies a destination body that shows the swing fix AI intro, handing it both the navigation
 * controller and the shared view model held from construction.
 */
package com.jallatro.mobile.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.jallatro.mobile.activity.SharedViewModel
import com.jallatro.mobile.swingai.intro.SwingFixAIIntro

/**
 * Implements the animated content lambda type, so an instance can serve as a destination's
 * content; the scope and back stack entry go unused.
 */
private class NavigationGraphSwingFixAIIntro(
    private val navController: NavHostController,
    private val sharedViewModel: SharedViewModel,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        p1: AnimatedContentScope,
        p2: NavBackStackEntry,
    ) {
        SwingFixAIIntro(
            navController = navController,
            sharedViewModel = sharedViewModel,
        )
    }
}
