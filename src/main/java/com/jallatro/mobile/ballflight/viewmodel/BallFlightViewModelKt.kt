package com.jallatro.mobile.ballflight.viewmodel

import com.jallatro.mobile.R
import com.jallatro.mobile.ballflight.data.model.Choice
import com.jallatro.mobile.ballflight.data.model.Question
import com.jallatro.mobile.quiz.viewstate.QuizChoiceViewState
import com.jallatro.mobile.quiz.viewstate.QuizViewState

/**
 * Progress bounds as fractions, 0.0 for none and 1.0 for complete.
 */
private const val MAX_PROGRESS = 1.0f
private const val MIN_PROGRESS = 0.0f

/**
 * Copies the selection flag as it stands, so a choice already marked selected shows as selected.
 */
private fun Choice.toQuizChoiceViewState(): QuizChoiceViewState =
    QuizChoiceViewState(
        id = id,
        drawableResId = image,
        isSelected = isSelected,
        textResId = textResId
    )

/**
 * Converts domain choices to view state in list order; order takes the question number as given.
 */
private fun buildQuizViewState(
    choices: List<Choice>,
    isSkippable: Boolean,
    question: Int
): QuizViewState {
    // An empty choices list yields a view state with no choices rather than failing.
    return QuizViewState(
        choices = choices.map { it.toQuizChoiceViewState() },
        isSkippable = isSkippable,
        order = question
    )
}

/**
 * Builds the five ball-flight questions, each mapped to its choices. Question ids are the 0-based
 * position as text ("0".."4"), and choice ids restart at "0" within each question, so a choice id
 * is only unique together with its question. Every question is built non-skippable and every
 * choice starts unselected.
 */
private fun generateQuestionnaires(): Map<Question, List<Choice>> {
    return listOf(
        R.string.ball_flight_question_1,
        R.string.ball_flight_question_2,
        R.string.ball_flight_question_3,
        R.string.ball_flight_question_4,
        R.string.ball_flight_question_5
    )
        .asSequence().mapIndexed { index, questionResId ->
            index to Question(
                id = "$index",
                textResId = questionResId,
                isSkippable = false
            )
        }.map { (questionIndex, question) ->
            question to when (questionIndex) {
                // The branch picks choices by question position, not by resource id, so reordering
                // the question list above moves each choice set onto a different question.
                0 -> {
                    listOf(
                        R.drawable.ball_flight_straight_target to R.string.ball_flight_question_1_choice_1,
                        R.drawable.ball_flight_right_target to R.string.ball_flight_question_1_choice_2,
                        R.drawable.ball_flight_left_target to R.string.ball_flight_question_1_choice_3
                    )

                }

                1 -> {
                    listOf(
                        R.drawable.ball_flight_push_slice to R.string.ball_flight_question_2_choice_1,
                        R.drawable.ball_flight_pull_slice to R.string.ball_flight_question_2_choice_2,
                        R.drawable.ball_flight_push_hook to R.string.ball_flight_question_2_choice_3,
                        R.drawable.ball_flight_pull_hook to R.string.ball_flight_question_2_choice_4,
                        R.drawable.ball_flight_two_way to R.string.ball_flight_question_2_choice_5,
                        R.drawable.ball_flight_heel_shank to R.string.ball_flight_question_2_choice_6,
                        R.drawable.ball_flight_toe_shank to R.string.ball_flight_question_2_choice_7
                    )
                }

                2 -> {
                    listOf(
                        R.drawable.ball_flight_no_curve to R.string.ball_flight_question_3_choice_1,
                        R.drawable.ball_flight_curve_0_10 to R.string.ball_flight_question_3_choice_2,
                        R.drawable.ball_flight_curve_10_20 to R.string.ball_flight_question_3_choice_3,
                        R.drawable.ball_flight_curve_20 to R.string.ball_flight_question_3_choice_4
                    )
                }

                // The idk drawable is shared by the last choice here and the last choice of the
                // fifth question.
                3 -> {
                    listOf(
                        R.drawable.ball_flight_fat_shot to R.string.ball_flight_question_4_choice_1,
                        R.drawable.ball_flight_thin_shot to R.string.ball_flight_question_4_choice_2,
                        R.drawable.ball_flight_fat_thin_shot to R.string.ball_flight_question_4_choice_3,
                        R.drawable.ball_flight_good_contact to R.string.ball_flight_question_4_choice_4,
                        R.drawable.ball_flight_idk to R.string.ball_flight_question_4_choice_5
                    )
                }

                else -> {
                    // The else branch serves the fifth question (index 4); a sixth question added
                    // to the list would also get these choices.
                    listOf(
                        R.drawable.ball_flight_heel_miss to R.string.ball_flight_question_5_choice_1,
                        R.drawable.ball_flight_toe_miss to R.string.ball_flight_question_5_choice_2,
                        R.drawable.ball_flight_center_contact to R.string.ball_flight_question_5_choice_3,
                        R.drawable.ball_flight_idk to R.string.ball_flight_question_5_choice_4
                    )
                }
            }.mapIndexed { choiceIndex, (drawableResId, choiceText) ->
                Choice(
                    id = "$choiceIndex",
                    image = drawableResId,
                    isSelected = false,
                    textResId = choiceText
                )
            }
        }.toMap()
}
