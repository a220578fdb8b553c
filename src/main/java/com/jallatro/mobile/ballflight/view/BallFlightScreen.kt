/*
 * Draws the questionnaire from the view model's collected state and sends each answer and button
 * press back to the view model. It also collects the view model's one-off effects and turns them
 * into navigation.
 */
package com.jallatro.mobile.ballflight.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.jallatro.mobile.ballflight.vieweffect.BallFlightViewEffect
import com.jallatro.mobile.ballflight.viewmodel.BallFlightViewModel
import com.jallatro.mobile.nav.Route
import com.jallatro.mobile.questionnaire.view.Questionnaire

@Composable
fun BallFlightScreen(
    navHostController: NavController,
    viewModel: BallFlightViewModel = hiltViewModel()
) {
    with(viewModel) {
        val viewState by viewStates.collectAsStateWithLifecycle()
        val questionnaireViewState = viewState.questionnaireViewState

        Questionnaire(
            questionnaireViewState,
            onAnswerSelected = ::onChoiceSelected,
            onCloseClick = { navHostController.popBackStack() },
            onContinueClick = { onContinueClick() },
            onSkipClick = { onSkipClick() },
            onPreviousClick = { onPreviousClick() }
        )

        // Starts as null, so the effect block matches nothing until the view model emits an
        // effect.
        val viewEffect = viewEffects.collectAsStateWithLifecycle(null)

        // Keyed on the effect value, so the block reruns only when a different value arrives, and
        // an effect equal to the current one does not restart it.
        LaunchedEffect(viewEffect.value) {
            when (val viewEffect = viewEffect.value) {
                BallFlightViewEffect.NavigateToSwingAnalysis -> navHostController.navigate(Route.Training.route)
                is BallFlightViewEffect.CloseModal -> {
                    // Closing goes on to add-swing when the previous back stack entry's route
                    // contains the priority route; with no previous entry, or any other route, it
                    // simply pops back.
                    if (navHostController.previousBackStackEntry?.destination?.route?.contains(Route.Priority.route) == true) {
                        navHostController.navigate(Route.AddSwing.route)
                    } else {
                        navHostController.popBackStack()
                    }
                }

                else -> Unit
            }
        }
    }
}
