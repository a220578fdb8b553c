/*
 * Submits a user's questionnaire answers through the repository API and returns the Retrofit
 * response, whose body is Unit.
 */
package com.jallatro.mobile.data.swingai.repository.impl

import com.jallatro.mobile.ballflight.data.model.QuestionnaireAnswers
import retrofit2.Response

internal class SwingAIRepositoryImplUpdateQuestionnaireResult(
    private val repository: SwingAIRepositoryImpl,
    private val userId: String,
    private val answers: QuestionnaireAnswers,
) {

    suspend operator fun invoke(): Response<Unit> {
        // The answers go by position, one through five, so this order must match the API
        // parameters.
        return repository.api.updateQuestionnaire(
            userId,
            answers.questionOne,
            answers.questionTwo,
            answers.questionThree,
            answers.questionFour,
            answers.questionFive
        )
    }
}
