/*
 * Action for the third screen that navigates to the coaching intro route.
 */
package com.jallatro.mobile.coaching

import androidx.navigation.NavController
import com.jallatro.mobile.nav.Route

class Screen3CoachingIntroAction(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(Route.CoachingIntro.route)
    }
}
