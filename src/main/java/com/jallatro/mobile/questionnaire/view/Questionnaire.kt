/*
 * Renders a questionnaire screen inside a top bar layout and picks one of three bodies: two outro
 * information screens, an information screen for the current question, or the quiz with a progress
 * bar. Two remembered values decide which body shows. infoIndex steps through the outro screens,
 * and questionInfoState records whether the current question's information screen has been
 * dismissed. Continue handlers update these values before they call the caller's onContinueClick
 * or the optional view model, and both information paths need fromOnboarding to be exactly true.
 */
package com.jallatro.mobile.questionnaire.view

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import com.jallatro.mobile.R
import com.jallatro.mobile.ballflight.data.model.QuestionInfo
import com.jallatro.mobile.common.theme.silverTree
import com.jallatro.mobile.common.theme.size48
import com.jallatro.mobile.common.theme.woodsmoke
import com.jallatro.mobile.common.view.CustomTopBarScreenLayout
import com.jallatro.mobile.nav.topnav.view.TOP_BAR_HEIGHT
import com.jallatro.mobile.questionnaire.viewstate.QuestionnaireViewState
import com.jallatro.mobile.quiz.view.Quiz
import com.jallatro.mobile.scratchclub.ScratchClubQuizViewModel

/**
 * Reads state again on every recomposition, so the screen shown comes from the latest state plus
 * the two local values below. When viewModel is null, the first outro Continue only moves
 * infoIndex forward.
 */
@Composable
@Suppress("LongParameterList")
fun Questionnaire(
    state: QuestionnaireViewState,
    onAnswerSelected: (questionId: String, correct: Boolean) -> Unit,
    onCloseClick: () -> Unit,
    onContinueClick: () -> Unit,
    onSkipClick: () -> Unit,
    onPreviousClick: () -> Unit,
    continueText: Int? = null,
    viewModel: ScratchClubQuizViewModel? = null
) {
    // Not keyed to the question, so the value carries over when state moves to the next question,
    // until the quiz's Continue sets it back to false.
    val questionInfoState = remember { mutableStateOf(false) }
    // A value of 0 shows the first outro screen and any other value shows the second. Only the
    // first screen's Continue changes it, always to 1.
    val infoIndex = remember { mutableIntStateOf(0) }
    val context = LocalContext.current
    // Runs again whenever state stops being equal to the previous one, and prints it to standard
    // output.
    LaunchedEffect(state) {
        println(state)
    }
    CustomTopBarScreenLayout(
        startContent = {
            if (state.showPreviousButton) {
                PreviousQuestionButton(onPreviousClick)
            }
        },
        endContent = {
            if (state.hideCloseButton != true) {
                CloseButton(onCloseClick)
            }
        },
        icon = R.drawable.performance_golf_logo_with_name,
        content = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null fromOnboarding fails this check, and the quiz branch is shown even if
                // showInformationScreen is true.
                if (state.showInformationScreen && state.fromOnboarding == true) {
                    if (infoIndex.intValue == 0) {
                        QuestionInfoView(QuestionInfo(
                            title = R.string.sc_survey_outro_1_title,
                            description = R.string.sc_survey_outro_1_description,
                            image = R.drawable.ic_sc_focus,
                        ), onContinueClick = {
                            infoIndex.intValue = 1
                            viewModel?.continueToSubmit()
                        })
                    } else {
                        // With no next button and an empty handler, this screen can only be left
                        // through the top bar buttons or a new state.
                        QuestionInfoView(QuestionInfo(
                            title = R.string.sc_survey_outro_2_title,
                            description = R.string.sc_survey_outro_2_description,
                            image = R.drawable.ic_sc_focus,
                            showIndicator = true,
                            showNextButton = false,
                        ), onContinueClick = {})
                    }
                } else {
                    // Example: a question that has questionInfo, with the flag false on the
                    // onboarding path, shows its information screen first. Pressing Continue sets
                    // the flag to true, and the next recomposition shows the quiz.
                    if (state.quizViewState.question?.questionInfo != null && questionInfoState.value.not() && state.fromOnboarding == true) {
                        QuestionInfoView(state.quizViewState.question.questionInfo!!, onContinueClick = {
                            questionInfoState.value = true
                        })
                    } else {
                        // Progress comes straight from state over a transparent track.
                        LinearProgressIndicator(
                            progress = state.progress,
                            modifier = Modifier
                                .fillMaxWidth(),
                            color = silverTree,
                            backgroundColor = Color.Transparent
                        )
                        Quiz(
                            quizViewState = state.quizViewState,
                            onAnswerSelected = onAnswerSelected,
                            onContinueClick = {
                                if (state.fromOnboarding == true) {
                                    // On the onboarding path Continue only flips questionInfoState
                                    // to true when the question has an info screen not yet
                                    // dismissed; otherwise it resets the flag to false and then
                                    // calls onContinueClick, so one press advances.
                                    if (questionInfoState.value.not() && state.quizViewState.question?.questionInfo != null) {
                                        questionInfoState.value = true
                                    } else {
                                        questionInfoState.value = false
                                        onContinueClick()
                                    }
                                } else {
                                    // Off the onboarding path, Continue goes straight to the
                                    // caller and questionInfoState stays as it is.
                                    onContinueClick()
                                }
                            },
                            onSkipClick = onSkipClick,
                            continueText = continueText
                        )
                    }
                }
            }
        }
    )
}

@Composable
private fun PreviousQuestionButton(onClick: () -> Unit) {
    // The tap target is as tall as the top bar and size48 wide, with the chevron centred, so the
    // whole box responds to taps and not just the icon.
    Box(
        modifier = Modifier
            .clickable { onClick() }
            .height(TOP_BAR_HEIGHT)
            .width(size48),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_left_chevron),
            contentDescription = null,
            tint = woodsmoke,
        )
    }
}

@Composable
private fun CloseButton(onClick: () -> Unit) {
    // Uses the same tap-target layout as the previous button, with a close icon instead.
    Box(
        modifier = Modifier
            .clickable { onClick() }
            .height(TOP_BAR_HEIGHT)
            .width(size48),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_x_circle),
            contentDescription = null,
            tint = woodsmoke,
        )
    }
}
