/*
 * Decides what happens after the buy-page dialog is acted on, using the viewModel's dialog state
 * and the screen that opened the buy page. When the dialog asks to navigate, each navigating
 * branch pops the buy page off the back stack before moving on, so the destination replaces it
 * rather than stacking above it. Several branches first set first-video flags on the viewModel and
 * purchase flags on the shared view model. Otherwise the dialog is only hidden.
 */
package com.jallatro.mobile.buypage

import androidx.navigation.NavController

import com.jallatro.mobile.activity.SharedViewModel
import com.jallatro.mobile.common.util.navPopInclusive
import com.jallatro.mobile.nav.Route

fun BuyPageNavigateAction(
    viewModel: BuyPageViewModel,
    navController: NavController,
    sharedViewModel: SharedViewModel
) {
    // With navigate false, the dialog is closed and the route stays the same.
    if (viewModel.dialogState.navigate) {
        when (viewModel.formerScreen) {
            BuyPageNavigationScreen.SCRATCH_CLUB_BENEFITS -> {
                viewModel.setSCFirstVideoPlay()
                navController.popBackStack()
                navController.navigate(route = Route.ScratchClubIntro.route)
            }

            BuyPageNavigationScreen.COACHING_BENEFITS -> {
                navController.popBackStack()
                navController.navigate(route = Route.CoachingDashboard.route)
            }

            BuyPageNavigationScreen.SWING_AI_BENEFITS -> {
                navController.popBackStack()
                navController.navigate(route = Route.PriorityDetermination.route)
            }

            // From search, the purchased item picks the target, checked in order: a course remote
            // id, then a drill, then courseSc; the first match wins.
            BuyPageNavigationScreen.SEARCH -> {
                // A non-empty courseRemoteId is handed to the shared view model as the
                // just-purchased program before Training opens.
                if (viewModel.courseRemoteId.isNotEmpty()) {
                    viewModel.setCPFirstPlayVideo()
                    sharedViewModel.setHasCP()
                    sharedViewModel.blockDbUpdate = true
                    sharedViewModel.justPurchasedProgramRemoteId = viewModel.courseRemoteId
                    navController.popBackStack()
                    navController.navigate(route = Route.Training.route)
                } else {
                    if (!viewModel.courseScDrill.isNullOrEmpty()) {
                        sharedViewModel.blockDbUpdate = true
                        viewModel.setSCFirstVideoPlay()
                        navController.popBackStack()
                        // The drill route carries autoplay=true, and ScratchClub is passed as
                        // popUptoRoute.
                        navController.navPopInclusive(
                            route = "${Route.ScratchClubPracticeDrillDetails.route}/${viewModel.courseScDrill}?autoplay=true",
                            popUptoRoute = Route.ScratchClub.route
                        )
                    } else {
                        // With no course id, no drill and a null courseSc, this branch takes no
                        // navigation step.
                        if (viewModel.courseSc != null) {
                            viewModel.setSCFirstVideoPlay()
                            navController.popBackStack()
                            navController.navPopInclusive(
                                route = "${Route.Lessons.route}/${viewModel.courseSc}/${viewModel.courseSc}/SCRATCH_CLUB?lesson_id_key=${viewModel.lessonSc}",
                                popUptoRoute = Route.ScratchClub.route
                            )
                        }
                    }
                }
            }

            else -> {
                // Origins not matched above, including TRAINING_PROGRAM and LESSON_SCREEN, open
                // Training with courseRemoteId as the purchased program, without the emptiness
                // check or the blockDbUpdate step of the search branch.
                viewModel.setCPFirstPlayVideo()
                sharedViewModel.setHasCP()
                sharedViewModel.justPurchasedProgramRemoteId = viewModel.courseRemoteId
                navController.popBackStack()
                navController.navigate(route = Route.Training.route)
            }
        }
    } else {
        viewModel.hideModal()
    }
}
