package com.jallatro.mobile.usecase.updateballflight

import com.jallatro.mobile.ballflight.data.model.QuestionnaireAnswers
import com.jallatro.mobile.data.swingai.repository.SwingAIRepositoryResult

import kotlinx.coroutines.flow.Flow

/**
 * Use case to update user ball flight questionnaire.
 *
 * Returns a [Flow] that emits the [SwingAIRepositoryResult] of the update.
 *
 * @param answers User's updated ball flight questionnaire answers.
 */
interface UpdateBallFlightUseCase {
    /**
     * Suspends only to build the flow; the update itself runs each time the returned flow is
     * collected.
     */
    suspend operator fun invoke(answers: QuestionnaireAnswers): Flow<SwingAIRepositoryResult>
}
