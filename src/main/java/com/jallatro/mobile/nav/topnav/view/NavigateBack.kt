/*
 * Pops one entry off the navigation back stack; popBackStack returns false when nothing was
 * popped, and that result is discarded.
 */
package com.jallatro.mobile.nav.topnav.view

import androidx.navigation.NavHostController

private class NavigateBack(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}

fun onBackDefault(navController: NavHostController) = NavigateBack(navController)()
