/*
 * Draws one quiz step in Jetpack Compose from a QuizViewState: a centered question title, the
 * answer choices, and a footer with an optional skip button and a continue button. Quiz picks the
 * layout from the question's flags. It uses either a two-column grid or a single column whose rows
 * come from QuizAnswerItemFirst, QuizAnswerItemMulti or QuizAnswerItemImage. None of these
 * composables keeps state of its own. Every tap goes upward through onAnswerSelected with the
 * choice id and the selection it should now have, and the caller must rebuild the view state for
 * the change to appear. TagLabel marks choices flagged as chosen before.
 */
package com.jallatro.mobile.quiz.view

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jallatro.mobile.R
import com.jallatro.mobile.ballflight.data.model.Question
import com.jallatro.mobile.common.theme.benefitsGray
import com.jallatro.mobile.common.theme.padding12
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding18
import com.jallatro.mobile.common.theme.padding20
import com.jallatro.mobile.common.theme.padding32
import com.jallatro.mobile.common.theme.padding36
import com.jallatro.mobile.common.theme.padding4
import com.jallatro.mobile.common.theme.padding8
import com.jallatro.mobile.common.theme.JallaTroTheme
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.theme.size1
import com.jallatro.mobile.common.theme.size8
import com.jallatro.mobile.common.theme.woodsmoke
import com.jallatro.mobile.common.view.PrimaryButton
import com.jallatro.mobile.common.view.StrokeButton
import com.jallatro.mobile.common.view.conditional
import com.jallatro.mobile.quiz.viewstate.QuizChoiceViewState
import com.jallatro.mobile.quiz.viewstate.QuizViewState

/**
 * Renders the whole step or nothing at all. The caller owns every piece of state. onAnswerSelected
 * receives a choice id and the selection that choice should now have, while onContinueClick and
 * onSkipClick come from the footer buttons. continueText, when given, replaces the default
 * continue label.
 */
@Composable
fun Quiz(
    quizViewState: QuizViewState,
    onAnswerSelected: (questionId: String, isSelected: Boolean) -> Unit,
    onContinueClick: () -> Unit,
    onSkipClick: () -> Unit,
    @StringRes continueText: Int? = null
) {
    // A question resource id of zero or below means there is no question. For example,
    // questionResId = 0 skips everything below and emits only the empty Box at the end.
    if (quizViewState.questionResId > 0) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null question counts as not two-column and falls through to the single-column
            // list, so only an explicit twoColumns = true selects the grid.
            if (quizViewState.question?.twoColumns == true) {
                // Two fixed columns, with the title as a full-width first item. Each later cell is
                // built by calling QuizAnswerGridItem with the view state and a callback, then
                // invoking the result with the grid scope and the cell index. A null selection
                // reported through that callback reaches onAnswerSelected as false.
                LazyVerticalGrid(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = padding32,
                            top = padding16,
                            end = padding32,
                            bottom = padding8
                        ),
                    columns = GridCells.Fixed(2),
                    content = {
                        // The question header spans both columns.
                        item(span = { GridItemSpan(maxLineSpan) }) {
                            androidx.compose.material.Text(
                                text = stringResource(quizViewState.questionResId),
                                modifier = Modifier.fillMaxWidth(),
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.h5.copy(
                                    fontWeight = FontWeight.ExtraBold,
                                    fontSize = 22.sp
                                )
                            )
                        }
                        items(quizViewState.choices.size) { index ->
                            QuizAnswerGridItem(quizViewState) { id, selected -> onAnswerSelected(id, selected == true) }(this, index)
                        }
                    }
                )
            } else {
                // Single-column path: the title between two 16dp gaps, then the choice rows in a
                // LazyColumn.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    Spacer(modifier = Modifier.height(padding16))

                    androidx.compose.material.Text(
                        text = stringResource(quizViewState.questionResId),
                        modifier = Modifier
                            .padding(horizontal = padding20)
                            .fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.h5.copy(
                            fontWeight = FontWeight.ExtraBold,
                            fontSize = 22.sp,
                            letterSpacing = 0.sp,
                            lineHeight = 22.sp
                        )
                    )

                    Spacer(modifier = Modifier.height(padding16))

                    // The first question gets a thin rounded border around the whole list instead
                    // of padding. Every other question gets 8dp padding on the start, end and
                    // bottom. This modifier is chained after the list's own 18dp horizontal
                    // padding, so the border is drawn inside that padding.
                    val listModifier = if (quizViewState.question?.isFirstQuestion == true) {
                        Modifier
                            .border(
                                width = size1,
                                color = benefitsGray,
                                shape = RoundedCornerShape(size8)
                            )
                    } else {
                        Modifier
                            .padding(
                                start = padding8,
                                end = padding8,
                                bottom = padding8
                            )
                    }

                    LazyColumn(
                        modifier = Modifier
                            .padding(start = 18.dp, end = 18.dp)
                            .fillMaxWidth()
                            .then(listModifier)
                    ) {
                        // Iterates by index so QuizAnswerItemFirst can be told whether it is the
                        // last row. With five choices, index 4 equals lastIndex, so that row gets
                        // no divider below it.
                        items(quizViewState.choices.size) { index ->
                            val choice = quizViewState.choices[index]
                            // The row style follows the question flags in priority order.
                            // isFirstQuestion wins over isMultiSelect, and a question with neither
                            // flag, or no question at all, uses image rows.
                            if (quizViewState.question?.isFirstQuestion == true) {
                                QuizAnswerItemFirst(
                                    onAnswerSelected,
                                    choice,
                                    index == quizViewState.choices.lastIndex
                                )
                            } else if (quizViewState.question?.isMultiSelect == true) {
                                QuizAnswerItemMulti(onAnswerSelected, choice)
                            } else {
                                QuizAnswerItemImage(onAnswerSelected, choice)
                            }
                        }
                    }
                }
            }

            // Bottom with button
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Takes whatever height this column has left, so the divider and buttons sit at
                // its bottom.
                Spacer(modifier = Modifier.weight(1f))

                Divider(modifier = Modifier.height(1.dp).fillMaxWidth(), color = benefitsGray)

                // The skip button and the 16dp gap after it appear only for skippable steps, while
                // the continue button is always shown.
                if (quizViewState.isSkippable) {
                    StrokeButton(
                        modifier = Modifier.padding(
                            horizontal = padding16,
                            vertical = padding20
                        ),
                        borderStroke = BorderStroke(width = size1, color = woodsmoke),
                        onClick = { onSkipClick() },
                        text = stringResource(R.string.quiz_skip_button_text)
                    )

                    Spacer(modifier = Modifier.height(padding16))
                }

                // Continue is enabled once at least one choice is selected, as in the preview
                // where only choice 1 has isSelected = true. With an empty choice list or nothing
                // selected, any returns false and the button stays disabled.
                val isEnabled = quizViewState.choices.any { it.isSelected }

                // When continueText is null, the default continue string is used.
                PrimaryButton(
                    modifier = Modifier.padding(horizontal = padding16, vertical = padding20),
                    enabled = isEnabled,
                    onClick = { onContinueClick() },
                    text = stringResource(continueText ?: R.string.quiz_continue_button_text)
                )
            }
        }
    } else {
        // No question to be displayed.
        Box(modifier = Modifier)
    }
}

/**
 * A choice row for multi-select questions. A tap anywhere on the row, or on the round marker, asks
 * for the opposite of the current selection. So a selected choice reports false and an unselected
 * one reports true. The check image shows only while isSelected is true.
 */
@Composable
internal fun QuizAnswerItemMulti(
    onItemSelect: (questionId: String, isSelected: Boolean) -> Unit,
    state: QuizChoiceViewState
) {
    // clip comes before clickable, so the touch ripple keeps the rounded corners. The vertical
    // padding comes after, so it stays inside the tappable area.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(size8))
            .clickable(onClick = {
                onItemSelect(state.id, state.isSelected != true)
            })
            .padding(vertical = padding12)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Spacer(modifier = Modifier.width(padding20))

        // The marker is a gray circle with its own clickable, which sends the same toggled value
        // as the row around it.
        Box(
            modifier = Modifier
                .size(21.dp, 20.dp)
                .clip(CircleShape)
                .background(color = benefitsGray)
                .clickable(onClick = {
                    onItemSelect(state.id, state.isSelected != true)
                })
        ) {
            if (state.isSelected == true) {
                Image(
                    modifier = Modifier.size(21.dp, 20.dp),
                    painter = painterResource(R.drawable.ic_blue_circle_white_check),
                    contentDescription = null,
                    contentScale = ContentScale.Crop
                )
            }
        }

        Spacer(modifier = Modifier.width(10.dp))

        // weight(1f) gives the label column all remaining width, so long texts wrap inside the
        // row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(state.textResId),
                style = MaterialTheme.typography.subtitle2.copy(
                    color = royalBlue,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium
                )
            )

            // Only a value equal to true shows the tag; false or a missing value shows nothing.
            if (state.isPreviouslySelected == true) {
                TagLabel("Previously selected")
            }
        }
    }
}

/**
 * A choice row with a picture, used when the question is neither first nor multi-select. Tapping
 * the row always reports true for this choice. Tapping the round marker reports the opposite of
 * the current state, so a selected choice can only be cleared through the marker.
 */
@Composable
internal fun QuizAnswerItemImage(
    onItemSelect: (questionId: String, isSelected: Boolean) -> Unit,
    state: QuizChoiceViewState
) {
    // The outer padding comes before clip, so the gray highlight of a selected row is inset 36dp
    // from each side and 10dp from the top. The 4dp vertical padding comes after the background,
    // so the highlight also covers that space.
    Row(
        modifier = Modifier
            .padding(start = padding36, end = padding36, top = 10.dp)
            .clip(RoundedCornerShape(size8))
            .clickable(onClick = {
                onItemSelect(state.id, true)
            })
            .conditional(state.isSelected) {
                background(color = benefitsGray)
            }
            .padding(vertical = padding4)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Spacer(modifier = Modifier.width(padding20))

        // Same 21 by 20dp gray marker as in the multi-select row, showing the check image only
        // while the choice is selected.
        Box(
            modifier = Modifier
                .size(21.dp, 20.dp)
                .clip(CircleShape)
                .background(color = benefitsGray)
                .clickable(onClick = {
                    onItemSelect(state.id, state.isSelected != true)
                })
        ) {
            if (state.isSelected == true) {
                Image(
                    modifier = Modifier.size(21.dp, 20.dp),
                    painter = painterResource(R.drawable.ic_blue_circle_white_check),
                    contentDescription = null,
                    contentScale = ContentScale.Crop
                )
            }
        }

        Spacer(modifier = Modifier.width(padding20))

        // The choice picture is cropped to fill a 60dp square with rounded corners.
        Image(
            modifier = Modifier
                .clip(RoundedCornerShape(size8))
                .size(60.dp),
            painter = painterResource(state.image),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )

        Spacer(modifier = Modifier.width(padding20))

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(state.textResId),
                style = MaterialTheme.typography.subtitle2.copy(
                    color = royalBlue,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium
                )
            )

            // Only a value equal to true adds the tag under the label.
            if (state.isPreviouslySelected == true)
                TagLabel("Previously selected")
        }
    }
}

/**
 * A row for the first question, shown inside the bordered list. The row tap always reports true
 * for this choice, while the 18dp circle at the end toggles it. The divider below is left out for
 * the last row, so no line is drawn just above the list's bottom border.
 */
@Composable
internal fun QuizAnswerItemFirst(
    onItemSelect: (questionId: String, isSelected: Boolean) -> Unit,
    state: QuizChoiceViewState,
    isLastItem: Boolean
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the row itself is clickable, not the divider. The 14dp horizontal and 18dp vertical
        // padding sit inside the tap area.
        Row(
            modifier = Modifier
                .clickable(onClick = { onItemSelect(state.id, true) })
                .padding(horizontal = 14.dp, vertical = padding18)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {

            Image(
                modifier = Modifier
                    .clip(RoundedCornerShape(size8))
                    .size(22.dp),
                painter = painterResource(state.image),
                contentDescription = null,
                contentScale = ContentScale.Crop
            )

            // weight(1f) lets the text take the width between the icon and the marker, which
            // pushes the marker to the end of the row.
            Text(
                text = stringResource(state.textResId),
                modifier = Modifier
                    .padding(start = 10.dp)
                    .weight(1f),
                style = MaterialTheme.typography.subtitle2.copy(
                    color = royalBlue,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium
                )
            )

            // Tapping the circle sends the opposite of the current selection. For example,
            // isSelected = true makes it report false.
            Box(
                modifier = Modifier
                    .size(18.dp, 18.dp)
                    .clip(CircleShape)
                    .background(color = benefitsGray)
                    .clickable(onClick = {
                        onItemSelect(state.id, state.isSelected != true)
                    })
            ) {
                if (state.isSelected == true) {
                    Image(
                        modifier = Modifier.size(18.dp, 18.dp),
                        painter = painterResource(R.drawable.ic_blue_circle_white_check),
                        contentDescription = null,
                        contentScale = ContentScale.Crop
                    )
                }
            }
        }

        // The Divider is 1dp high and spans the full row width.
        if (!isLastItem) {
            Divider(modifier = Modifier.height(1.dp).fillMaxWidth(), color = benefitsGray)
        }
    }
}

/**
 * A small rounded label of white 12sp text on a fixed background color. wrapContentWidth keeps the
 * label as wide as its text rather than stretching it across the column.
 */
@Composable
fun TagLabel(text: String) {
    Box(
        modifier = Modifier
            .wrapContentWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(Color(0xFF4A6CF7))
            .padding(horizontal = 8.dp)
    ) {
        androidx.compose.material.Text(
            text = text,
            color = Color.White,
            style = MaterialTheme.typography.body2.copy(
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium
            )
        )
    }
}

/** Preview section */

@Preview(name = "Light mode", showSystemUi = false)
@Preview(name = "Dark mode", uiMode = UI_MODE_NIGHT_YES)
@Preview(widthDp = 375, heightDp = 812)
@Preview(widthDp = 414, heightDp = 896)
@Preview(widthDp = 800, heightDp = 1280)
@Composable
fun QuizAnswerItemFirstPreview() {
    // Each preview annotation above renders this same state: light mode, dark mode and three fixed
    // screen sizes. The state sets isFirstQuestion = true and twoColumns = false, so the preview
    // shows the bordered single-column list with five rows. The first row is selected and tagged
    // as previously selected, which enables continue. All callbacks do nothing.
    JallaTroTheme {
        Quiz(quizViewState = QuizViewState(
            choices = listOf(
                QuizChoiceViewState(
                    id = "1",
                    textResId = R.string.golf_programs_prev_lesson_answer,
                    image = R.drawable.ic_radio_30pt_selected,
                    isSelected = true,
                    isPreviouslySelected = true
                ),
                QuizChoiceViewState(
                    id = "2",
                    textResId = R.string.golf_programs_prev_mentor_answer,
                    image = R.drawable.ic_radio_30pt_selected,
                    isSelected = false
                ),
                QuizChoiceViewState(
                    id = "3",
                    textResId = R.string.golf_programs_prev_online_video_answer,
                    image = R.drawable.ic_radio_30pt_selected,
                    isSelected = false
                ),
                QuizChoiceViewState(
                    id = "4",
                    textResId = R.string.golf_programs_prev_text_only_answer,
                    image = R.drawable.ic_radio_30pt_selected,
                    isSelected = false
                ),
                QuizChoiceViewState(
                    id = "3",
                    textResId = R.string.golf_programs_prev_dan_lesson_answer,
                    image = R.drawable.ic_radio_30pt_selected,
                    isSelected = false
                )
            ),
            question = Question(
                id = "1_1",
                textResId = R.string.golf_programs_prev_quiz_question_1,
                twoColumns = false,
                isFirstQuestion = true
            ),
            questionResId = R.string.golf_programs_prev_quiz_question_1
        ), onAnswerSelected = { _, _ -> }, onContinueClick = {}, onSkipClick = {})
    }
}
