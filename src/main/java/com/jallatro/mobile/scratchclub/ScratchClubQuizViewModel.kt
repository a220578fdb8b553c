package com.jallatro.mobile.scratchclub

import android.content.Context

import com.jallatro.mobile.R
import com.jallatro.mobile.ballflight.data.model.Choice
import com.jallatro.mobile.ballflight.data.model.Question
import com.jallatro.mobile.ballflight.data.model.QuestionInfo
import com.jallatro.mobile.moengageCard.getOrNull
import com.jallatro.mobile.quiz.viewstate.QuizChoiceViewState
import com.jallatro.mobile.quiz.viewstate.QuizViewState

private const val MAX_PROGRESS = 1f

private const val MIN_PROGRESS = 0f

/**
 * Maps domain choices to view states. question is the string resource shown as the question text,
 * and questionObject is passed through unchanged.
 */
internal fun buildQuizViewState(
    choices: List<Choice>, isSkippable: Boolean,
    question: Int, questionObject: Question? = null
) = QuizViewState(
    choices = choices.map { choice -> choice.toQuizChoiceViewState() },
    questionResId = question, isSkippable = isSkippable, question = questionObject
)

internal fun generateQuestionnaires(
    firstAnswer: List<String>?, previousAnswers: List<String>,
    context: Context?
): Map<Question, List<Choice>> {
    val questionInfos = mutableListOf<QuestionInfo>()
    questionInfos.add(
        QuestionInfo(
            R.string.sc_survey_question_info_title_1, R.string.sc_survey_question_info_description_1,
            R.drawable.ic_fix_your_swing_fast, R.string.sc_survey_question_info_sub_description_1
        )
    )
    questionInfos.add(
        QuestionInfo(
            R.string.sc_survey_question_info_title_2, R.string.sc_survey_question_info_description_2,
            R.drawable.ic_sc_search
        )
    )
    questionInfos.add(
        QuestionInfo(
            R.string.sc_survey_question_info_title_3, R.string.sc_survey_question_info_description_3,
            R.drawable.ic_sc_measure
        )
    )
    val questions = mutableListOf<Int>()
    questions.add(R.string.sc_survey_question_1)
    val choices = mutableListOf<List<Pair<Int, Int>>>()
    choices.add(
        listOf(
            R.drawable.sc_survey_question_driver to R.string.sc_survey_choice_1_1,
            R.drawable.sc_survey_question_fairway_woods to R.string.sc_survey_choice_1_2,
            R.drawable.sc_survey_question_irons to R.string.sc_survey_choice_1_3,
            R.drawable.sc_survey_question_wedges to R.string.sc_survey_choice_1_4,
            R.drawable.sc_survey_question_chipping to R.string.sc_survey_choice_1_5,
            R.drawable.sc_survey_question_bunker_play to R.string.sc_survey_choice_1_6,
            R.drawable.sc_survey_question_putting to R.string.sc_survey_choice_1_7
        )
    )

    // Without a first answer, the result holds only the first question.
    if (!firstAnswer.isNullOrEmpty()) {
        addSecondQuestion(firstAnswer, questions, choices)
        addThirdQuestion(questions, choices)
    }

    // Each question's position in questions is also its index into choices and questionInfos, so
    // every add to questions must be paired with an add to choices in the same order.
    return questions.asSequence().mapIndexed { index, question ->
        index to Question(
            index.toString(), question, question == R.string.sc_survey_question_3,
            question == R.string.sc_survey_question_3, question == R.string.sc_survey_question_1,
            questionInfos.getOrNull(index)
        )
    }.map { question ->
        question.second to choices[question.first].mapIndexed { index, pair ->
            Choice(
                id = index.toString(),
                image = pair.first,
                isSelected = false,
                textResId = pair.second,
                isPreviouslySelected = previousAnswers.isNotEmpty() && context != null && previousAnswers
                    .getOrNull(question.first) == context.getString(pair.second) && question.first == 0
            )
        }
    }.toMap()
}

/**
 * Appends the third question and its seven choices, which all share the same drawable. The caller
 * must keep questions and choices the same length.
 */
fun addThirdQuestion(
    questions: MutableList<Int>,
    choices: MutableList<List<Pair<Int, Int>>>
) {
    questions.add(R.string.sc_survey_question_3)
    val px1Drawable = R.drawable.px1

    choices.add(
        listOf(
            px1Drawable to R.string.sc_survey_choice_3_1,
            px1Drawable to R.string.sc_survey_choice_3_2,
            px1Drawable to R.string.sc_survey_choice_3_3,
            px1Drawable to R.string.sc_survey_choice_3_4,
            px1Drawable to R.string.sc_survey_choice_3_5,
            px1Drawable to R.string.sc_survey_choice_3_6,
            px1Drawable to R.string.sc_survey_choice_3_7
        )
    )
}

private fun addSecondQuestion(
    firstAnswer: List<String>, questions: MutableList<Int>,
    choices: MutableList<List<Pair<Int, Int>>>
) {
    // The keys are first-question choice ids. Any other id, such as "5", adds no second question,
    // so the third question then takes index 1 and uses the second QuestionInfo.
    when (firstAnswer[0]) {
        "0", "1" -> {
            questions.add(R.string.sc_survey_question_2_1)
            choices.add(
                listOf(
                    R.drawable.sc_survey_question_ball_fly_right to
                            R.string.sc_survey_choice_2_1_1,
                    R.drawable.sc_survey_question_ball_fly_left to
                            R.string.sc_survey_choice_2_1_2
                )
            )
        }

        "2" -> {
            questions.add(R.string.sc_survey_question_2_2)
            choices.add(
                listOf(
                    R.drawable.sc_survey_question_ball_fly_fat to R.string.sc_survey_choice_2_2_1,
                    R.drawable.sc_survey_question_ball_fly_thin to
                            R.string.sc_survey_choice_2_2_2,
                    R.drawable.sc_survey_question_ball_fly_fat_thin to
                            R.string.sc_survey_choice_2_2_3
                )
            )
        }

        "3" -> {
            questions.add(R.string.sc_survey_question_2_3)
            choices.add(
                listOf(
                    R.drawable.sc_survey_question_ball_fly_fat to R.string.sc_survey_choice_2_3_1,
                    R.drawable.sc_survey_question_ball_fly_thin to R.string.sc_survey_choice_2_3_2,
                    R.drawable.sc_survey_question_ball_distance_control to
                            R.string.sc_survey_choice_2_3_3,
                    R.drawable.sc_survey_question_ball_fly_fat_thin to
                            R.string.sc_survey_choice_2_3_4
                )
            )
        }

        "4" -> {
            questions.add(R.string.sc_survey_question_2_4)
            choices.add(
                listOf(
                    R.drawable.sc_survey_question_ball_fly_fat to R.string.sc_survey_choice_2_4_1,
                    R.drawable.sc_survey_question_ball_fly_thin to R.string.sc_survey_choice_2_4_2,
                    R.drawable.sc_survey_question_ball_fly_fat_thin to
                            R.string.sc_survey_choice_2_4_3
                )
            )
        }

        "6" -> {
            questions.add(R.string.sc_survey_question_2_5)
            choices.add(
                listOf(
                    R.drawable.sc_survey_question_short_putts to R.string.sc_survey_choice_2_5_1,
                    R.drawable.sc_survey_question_puttingpng to R.string.sc_survey_choice_2_5_2,
                    R.drawable.sc_survey_question_ball_fly_direction_control to
                            R.string.sc_survey_choice_2_5_3
                )
            )
        }
    }
}

/**
 * Copies the fields one-to-one, so a null isPreviouslySelected stays null.
 */
private fun Choice.toQuizChoiceViewState() = QuizChoiceViewState(
    id = id, image = image, isSelected = isSelected, textResId = textResId,
    isPreviouslySelected = isPreviouslySelected
)
