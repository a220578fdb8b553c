/*
 * A no-argument callback that pops the NavController back stack and ignores the returned Boolean.
 */
package com.jallatro.mobile.scratchclub.scorecard

import androidx.navigation.NavController

private class PopBackStackReference(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
