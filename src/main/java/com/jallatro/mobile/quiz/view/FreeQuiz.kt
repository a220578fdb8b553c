/*
 * Renders a quiz question as a scrollable list of picture answers, with a continue button held
 * below the list. FreeQuiz reads the question and its choices from QuizViewState and draws each
 * choice with QuizAnswerItem. Tapping a row or its radio button reports the choice id upward, and
 * FreeQuiz adds that choice's text resource before calling onAnswerSelected. The selected flags
 * come only from the view state, so a tap changes the highlight and the button only once the
 * caller passes in an updated state.
 */
package com.jallatro.mobile.quiz.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.padding12
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding20
import com.jallatro.mobile.common.theme.padding24
import com.jallatro.mobile.common.theme.padding8
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.theme.silver
import com.jallatro.mobile.common.theme.size1
import com.jallatro.mobile.common.theme.size70
import com.jallatro.mobile.common.theme.size8
import com.jallatro.mobile.common.view.PrimaryButton
import com.jallatro.mobile.common.view.conditional
import com.jallatro.mobile.quiz.viewstate.QuizChoiceViewState
import com.jallatro.mobile.quiz.viewstate.QuizViewState

@Composable
fun FreeQuiz(
    state: QuizViewState,
    onAnswerSelected: (String, Int) -> Unit,
    onContinueClick: () -> Unit,
    onSkipClick: () -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The weight of 1f makes the list take whatever height is left after the button column is
        // measured. This keeps the button at the bottom, and the list scrolls when it has many
        // choices.
        LazyColumn(
                modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                                start = padding8,
                                top = 0.dp,
                                end = padding8,
                                bottom = padding8
                        )
                        .weight(1f),
            ) {
            // The header is one list item, so the question scrolls away together with the answers.
            item {
                Spacer(modifier = Modifier.height(padding16))

                Text(
                        text = stringResource(state.questionResId),
                        modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = padding20),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.h5.copy(
                                fontWeight = FontWeight.ExtraBold
                        )
                )

                Spacer(modifier = Modifier.height(padding24))
            }
            // The loop variable shadows the screen state, so inside each item "state" is a single
            // QuizChoiceViewState and not the whole QuizViewState.
            for (state in state.choices) {
                item {
                    // The remembered lambda is keyed on the callback and the choice, so it is only
                    // rebuilt when either of them changes. It forwards the id that the row
                    // reports, together with this choice's textResId.
                    val onItemSelected = remember(onAnswerSelected, state) {
                        { answer: String -> onAnswerSelected(answer, state.textResId) }
                    }
                    QuizAnswerItem(onItemSelect = onItemSelected, viewState = state)
                }
            }
        }

        Column(
                modifier = Modifier
                        .padding(horizontal = padding16, vertical = padding20)
        ) {
            // The continue button only appears once an answer has been selected
            val containsChoiceSelected = state.choices.any { it.isSelected }
            // If no choice is flagged as selected, which includes an empty choice list, the column
            // is rendered with nothing in it but still keeps its padding.
            if (containsChoiceSelected) {
                PrimaryButton(
                        onClick = remember(onContinueClick) { { onContinueClick() } },
                        text = stringResource(R.string.quiz_continue_button_text)
                )
            }
        }
    }
}

@Composable
private fun QuizAnswerItem(
    onItemSelect: (String) -> Unit,
    viewState: QuizChoiceViewState
) {
    // The row and the radio button both call onItemSelect with the same id. A tap anywhere on the
    // row therefore counts the same as a tap on the radio button itself.
    val onClick = remember(onItemSelect, viewState) { { onItemSelect(viewState.id) } }

    Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                    .clip(shape = RoundedCornerShape(size8))
                    .clickable(onClick = onClick)
                    .conditional(viewState.isSelected) {
                        // The rounded border is passed to conditional together with isSelected, so
                        // the selection flag decides whether the row gets the outline.
                        border(
                                width = size1,
                                color = royalBlue,
                                shape = RoundedCornerShape(size8)
                        )
                    }

                    .padding(vertical = padding12)
                    .fillMaxWidth()
    ) {
        Spacer(modifier = Modifier.width(padding20))

        RadioButton(
                selected = viewState.isSelected,
                onClick = remember(onItemSelect, viewState) { { onItemSelect(viewState.id) } },
                colors = RadioButtonDefaults.colors(
                        selectedColor = royalBlue,
                        unselectedColor = silver
                )
        )

        Spacer(modifier = Modifier.width(padding20))

        // A null contentDescription marks the image as decorative for accessibility. The text next
        // to it names the choice.
        Image(
                painter = painterResource(id = viewState.image),
                contentDescription = null,
                modifier = Modifier
                        .clip(shape = RoundedCornerShape(size8))
                        .defaultMinSize(minHeight = size70),
                contentScale = ContentScale.Crop
        )

        Spacer(modifier = Modifier.width(padding20))

        // The weight of 1f gives the label the width left over after the fixed spacers, radio
        // button and image, so long labels wrap instead of pushing the row wider.
        Text(
                text = stringResource(id = viewState.textResId),
                modifier = Modifier
                        .padding(end = padding20)
                        .weight(1f),
                style = MaterialTheme.typography.subtitle1.copy(
                        color = royalBlue,
                        fontWeight = FontWeight.Bold
                )
        )
    }
}
