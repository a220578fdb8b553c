/*
 * Handles a locked-course click: it stores the program name on the shared view model, sends a
 * Locked clicked-course event for the Featured section, then opens the Champions Pass buy page.
 */
package com.jallatro.mobile.trainingprogram.view

import androidx.navigation.NavController
import com.jallatro.mobile.activity.SharedViewModel
import com.jallatro.mobile.buypage.BuyPageNavigationScreen
import com.jallatro.mobile.buypage.BuyPageState
import com.jallatro.mobile.common.util.navPopInclusive
import com.jallatro.mobile.nav.Route

/** Handles a click on a locked course: reports it and opens the Champions Pass buy page. */
internal class LockedCourseClick(
    private val sharedViewModel: SharedViewModel,
    private val navController: NavController,
) : (String, String, String) -> Unit {
    override fun invoke(programName: String, offlineId: String, remoteId: String) {
        // Set before the event and the navigation, so the shared value already names this program
        // when both run.
        sharedViewModel.programName = programName
        sharedViewModel.sendClickedCourseEvent(
            owned = "Locked",
            programName = programName,
            sectionName = "Featured",
        )
        // Builds the route as BuyPage route, slash, CHAMPPASS buyPage value, slash,
        // TRAINING_PROGRAM screen value, and passes the Training route as navPopInclusive's second
        // argument.
        navController.navPopInclusive(
            Route.BuyPage.route + "/${BuyPageState.CHAMPPASS.buyPage}/${BuyPageNavigationScreen.TRAINING_PROGRAM.screen}",
            Route.Training.route,
        )
    }
}
