/*
 * Close action for the second screen that navigates to the dashboard route.
 */
package com.jallatro.mobile.coaching

import androidx.navigation.NavController
import com.jallatro.mobile.nav.Route

class Screen2CloseAction(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(Route.Dashboard.route)
    }
}
