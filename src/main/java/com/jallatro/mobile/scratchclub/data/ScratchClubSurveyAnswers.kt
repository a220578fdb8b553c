/*
 * Pairs each survey question with the text of its selected choices, matched by id through
 * questionnaireMap, and resolves all text from string resources.
 */
package com.jallatro.mobile.scratchclub.data

import android.content.Context
import com.jallatro.mobile.ballflight.data.model.Choice
import com.jallatro.mobile.ballflight.data.model.Question

class ScratchClubSurveyAnswers(context: Context, questionnaireMap: Map<String, List<String>>, questions: List<Question>, answers: List<List<Choice>>) {
    var questionsAndAnswers: MutableList<QuestionObject> = mutableListOf()
    init {
        // answers needs an entry for each question index, or answers[i] throws. A question missing
        // from the map keeps no choices.
        for (i in questions.indices) {
            val questionObject = QuestionObject(
                questionIndex = i,
                questionText = context.getString(questions[i].textResId),
                // Keep only the choices the user selected for this question
                answers = answers[i].filter { choice ->
                    val selectedChoiceIds = questionnaireMap[questions[i].id] ?: emptyList()
                    selectedChoiceIds.contains(choice.id)
                }.mapIndexed { index, choice ->
                    AnswerObject(
                        answerIndex = index,
                        answerText = context.getString(choice.textResId)
                    )
                }
            )
            questionsAndAnswers.add(questionObject)
        }
    }
}
