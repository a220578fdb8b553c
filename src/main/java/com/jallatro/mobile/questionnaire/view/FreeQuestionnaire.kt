/*
 * Renders a questionnaire screen that places a free quiz inside a custom top bar layout, with an
 * optional back chevron on the left and a close icon on the right. The screen keeps no state of
 * its own. It reads only showPreviousButton and quizViewState from the given state and passes
 * every user action upward as a callback. Answer selection, continue and skip go to FreeQuiz
 * unchanged, while previous and close come from the two top bar buttons.
 */
package com.jallatro.mobile.questionnaire.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.size48
import com.jallatro.mobile.common.theme.woodsmoke
import com.jallatro.mobile.common.view.CustomTopBarScreenLayout
import com.jallatro.mobile.nav.topnav.view.TOP_BAR_HEIGHT
import com.jallatro.mobile.questionnaire.viewstate.QuestionnaireViewState
import com.jallatro.mobile.quiz.view.FreeQuiz

@Composable
fun FreeQuestionnaire(
    state: QuestionnaireViewState,
    onAnswerSelected: (questionnaireNumber: String, answerPointValue: Int) -> Unit,
    onCloseClick: () -> Unit,
    onContinueClick: () -> Unit,
    onSkipClick: () -> Unit,
    onPreviousClick: () -> Unit,
) {
    CustomTopBarScreenLayout(
        startContent = {
            if (state.showPreviousButton) {
                PreviousQuestionButton(onClick = onPreviousClick)
            }
        },
        endContent = {
            CloseButton(onClick = onCloseClick)
        },
    ) {
        Column {
            FreeQuiz(
                state = state.quizViewState,
                onAnswerSelected = onAnswerSelected,
                onContinueClick = onContinueClick,
                onSkipClick = onSkipClick,
            )
        }
    }
}

@Composable
private fun PreviousQuestionButton(onClick: () -> Unit) {
    // The tap target is the full top bar height by size48 wide, with the icon centred, so the
    // whole slot responds to a click.
    Box(
        modifier = Modifier
            .clickable(onClick = onClick)
            .height(height = TOP_BAR_HEIGHT)
            .width(width = size48),
        contentAlignment = Alignment.Center,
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
    Box(
        modifier = Modifier
            .clickable(onClick = onClick)
            .height(height = TOP_BAR_HEIGHT)
            .width(width = size48),
        contentAlignment = Alignment.Center,
    ) {
        // Same box and modifier chain as the previous button, so both end slots match in size and
        // tint.
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_x_circle),
            contentDescription = null,
            tint = woodsmoke,
        )
    }
}
