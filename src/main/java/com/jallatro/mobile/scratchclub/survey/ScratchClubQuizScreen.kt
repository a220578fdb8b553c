/*
 * Shows the quiz questionnaire from the view model's state and reacts to one-off effects that the
 * view model emits. State flows from viewStates into Questionnaire, and user actions go back
 * through the view model callbacks. Effects are collected with a null starting value, and the
 * LaunchedEffect handles each new value by navigating or showing a toast.
 */
package com.jallatro.mobile.scratchclub.survey

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.jallatro.mobile.R
import com.jallatro.mobile.buypage.BuyPageNavigationScreen
import com.jallatro.mobile.buypage.BuyPageState
import com.jallatro.mobile.common.util.toastMessage
import com.jallatro.mobile.common.view.LoadingIndicator
import com.jallatro.mobile.nav.Route
import com.jallatro.mobile.questionnaire.view.Questionnaire
import com.jallatro.mobile.scratchclub.ScratchClubQuizViewModel
import com.jallatro.mobile.scratchclub.survey.vieweffect.ScratchClubSurveyViewEffect

@Composable
fun ScratchClubSurveyScreen(
    navController: NavController,
    viewModel: ScratchClubQuizViewModel = hiltViewModel()
) {
    // Collect the view state.
    val state by viewModel.viewStates.collectAsStateWithLifecycle()
    Column(modifier = Modifier.fillMaxSize()) {
        // The loading indicator sits above the questionnaire rather than replacing it, so the
        // questions still render while loading.
        if (state.loading) {
            LoadingIndicator(true)
        }
        // A null isSelected from the questionnaire is passed on as false, so onChoiceSelected
        // always gets a definite Boolean.
        Questionnaire(
            state = state.questionnaireViewState,
            onAnswerSelected = { choiceId, isSelected ->
                viewModel.onChoiceSelected(choiceId, isSelected ?: false)
            },
            onCloseClick = viewModel::onCloseClick,
            onContinueClick = viewModel::onContinueClick,
            onSkipClick = viewModel::onSkipClick,
            onPreviousClick = viewModel::onPreviousClick,
            continueText = R.string.sc_continue,
            viewModel
        )
    }

    // Collect the view effect.
    val viewEffect by viewModel.viewEffects.collectAsStateWithLifecycle(initialValue = null)
    val context = LocalContext.current

    // When we receive a view effect execute it.
    LaunchedEffect(viewEffect) {
        // The initial null falls into the empty else branch. The ShowError branch needs an
        // explicit cast because a delegated property cannot be smart-cast.
        when (viewEffect) {
            ScratchClubSurveyViewEffect.NavigateToTraining -> {
                navController.navigate(Route.Training.route)
            }
            ScratchClubSurveyViewEffect.NavigateToBuyPage -> {
                // The route has three slash-joined parts: the buy page route, the CHAMPPASS buy
                // page value and the training program screen value.
                navController.navigate(Route.BuyPage.route + "/" + BuyPageState.CHAMPPASS.buyPage + "/" + BuyPageNavigationScreen.TRAINING_PROGRAM.screen)
            }
            is ScratchClubSurveyViewEffect.ShowError -> context.toastMessage((viewEffect as ScratchClubSurveyViewEffect.ShowError).message)
            else -> {}
        }
    }
}
