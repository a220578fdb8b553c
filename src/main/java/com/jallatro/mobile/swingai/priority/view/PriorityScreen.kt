/*
 * Shows the SwingAI priority screen and picks one of three views from the view model's state flow:
 * no recordings, a flaw view, or a no-flaw view. The view model is started when the screen enters
 * composition and stopped when it leaves. On first composition, flags on the shared view model can
 * send the user straight to adding a swing. Back presses and view-model effects both navigate
 * through the same NavController.
 */
package com.jallatro.mobile.swingai.priority.view

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.jallatro.mobile.activity.SharedViewModel
import com.jallatro.mobile.common.view.LaunchedEffectWithViewModel
import com.jallatro.mobile.nav.Route
import com.jallatro.mobile.swingai.priority.vieweffect.PriorityViewEffect
import com.jallatro.mobile.swingai.priority.viewmodel.PriorityViewModel

@Composable
fun PriorityScreen(
    navController: NavController,
    model: PriorityViewModel = hiltViewModel(),
    sharedViewModel: SharedViewModel
) {
    // Keyed on the model, so each new view model instance gets its own onStart and onDispose pair,
    // and onStop runs when the screen leaves composition.
    DisposableEffect(model) {
        model.onStart()
        onDispose { model.onStop() }
    }
    // The Unit key makes this run once per entry into composition. A non-empty URI or the
    // record-click flag each navigate to AddSwing.
    LaunchedEffect(key1 = Unit, block = {
        if (sharedViewModel.uriForAddSwingScreen.isNotEmpty()
        ) {
            navController.navigate(Route.AddSwing.route)
        }
        if (sharedViewModel.onRecordClickSwingScreen) {
            navController.navigate(Route.AddSwing.route)
        }

    })
    // Back from this screen returns to the screen SwingAI was entered from
    BackHandler {
        val currentDestination = navController.currentDestination?.route
        // Acts only while Priority is the current destination; otherwise the back press is
        // consumed without navigating.
        if (currentDestination == Route.Priority.route) {
            when (sharedViewModel.formerScreenBeforeSwingAi) {
                Route.Dashboard.route -> {
                    navController.navigate(Route.Dashboard.route)
                }

                Route.ScratchClubIntro.route -> {
                    navController.navigate(Route.ScratchClubIntro.route)
                }

                Route.CoachingDashboard.route -> {
                    navController.navigate(Route.CoachingDashboard.route)
                }

                else -> {
                    navController.navigate(Route.Training.route)
                }
            }
        }
    }

    val viewState = model.priorityViewStateFlow.collectAsState().value

    // Branches are checked in order, so having no recordings wins over any flaws, and the flaw
    // view needs both userFlaws and its topFlaw.
    when {
        !viewState.hasSwingRecordings -> {
            NoSwings(navController, sharedViewModel = sharedViewModel)
        }

        viewState.userFlaws != null && viewState.userFlaws.topFlaw != null -> {
            SwingFlawView(
                viewState.userFlaws,
                model::goToSwingAnalysis,
                {
                    navController.navigate(Route.ProTips.route)
                    model.sendSwingAIFlawsActionEvent(action = "Pro Tips")
                })
        }
        else -> {
            NoSwingFlaw()
        }
    }


    LaunchedEffectWithViewModel(model = model) { viewEffect ->
        when (viewEffect) {
            is PriorityViewEffect.GoToSwingAnalysisScreen -> {
                navController.let { controller ->
                    controller.navigate(
                        Route.SwingAnalysis.route + "?flaw=${viewEffect.flaw}"
                    )
                }
            }
            else ->{}
        }
    }
}
