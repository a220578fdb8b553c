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

private fun Choice.toQuizChoiceViewState(): QuizChoiceViewState =
    QuizChoiceViewState(
        id = id,
        drawableResId = image,
        isSelected = isSelected,
        textResId = textResId
    )

private fun buildQuizViewState(
    choices: List<Choice>,
    isSkippable: Boolean,
    question: Int
): QuizViewState {
    return QuizViewState(
        choices = choices.map { it.toQuizChoiceViewState() },
        isSkippable = isSkippable,
        order = question
    )
}

/**
 * Builds the single free-quiz question, reusing the second question's text with a reduced choice
 * set plus two straight-flight choices. Choice ids run "0".."4" in this list's order, so they do
 * not match the ids the same images get in the full questionnaire.
 */
private fun generateQuestionnaireFree(): Map<Question, List<Choice>> {
    // Choices per question, in question order
    val choices = listOf(
        listOf(
            R.drawable.ball_flight_push_slice to R.string.ball_flight_question_2_choice_1,
            R.drawable.ball_flight_pull_slice to R.string.ball_flight_question_2_choice_2,
            R.drawable.ball_flight_pull_hook to R.string.ball_flight_question_2_choice_4,
            R.drawable.ball_flight_right_target to R.string.straight_push,
            R.drawable.ball_flight_left_target to R.string.straight_pull,
        )
    )
    // Each question's choices are looked up by position in the choices list, which must have an
    // entry per question; a question without one throws IndexOutOfBoundsException.
    return listOf(
        R.string.ball_flight_question_2,
    )
        .asSequence().mapIndexed { index, questionResId ->
            index to Question(
                id = "$index",
                textResId = questionResId,
                isSkippable = false,
            )
        }.map { (questionIndex, question) ->
            question to choices[questionIndex].mapIndexed { choiceIndex, (drawableResId, choiceText) ->
                Choice(
                    id = "$choiceIndex",
                    image = drawableResId,
                    isSelected = false,
                    textResId = choiceText
                )
            }
        }.toMap()
}
