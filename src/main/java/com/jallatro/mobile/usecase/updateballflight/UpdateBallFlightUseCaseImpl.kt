/*
 * Returns a cold flow that, when collected, reads the stored account to choose a user id, then
 * sends the questionnaire answers to the swing repository and emits its single result.
 */
package com.jallatro.mobile.usecase.updateballflight

import com.jallatro.mobile.ballflight.data.model.QuestionnaireAnswers
import com.jallatro.mobile.data.account.datasource.AccountLocalStore
import com.jallatro.mobile.data.swingai.repository.SwingAIRepository
import com.jallatro.mobile.data.swingai.repository.SwingAIRepositoryResult

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Implementation of [UpdateBallFlightUseCase].
 */
class UpdateBallFlightUseCaseImpl @Inject constructor(
    val repository: SwingAIRepository,
    private val accountDb: AccountLocalStore,
) : UpdateBallFlightUseCase {

    /**
     * Nothing runs when invoke returns; the account lookup and repository call happen on each
     * collection, so collecting twice sends the update twice.
     */
    override suspend fun invoke(answers: QuestionnaireAnswers): Flow<SwingAIRepositoryResult> = flow {
        // One value is emitted per collection; the id goes as a string, so 42 becomes "42", and
        // "0" is also sent when the account has no user.
        emit(
            repository.updateQuestionnaire(
                // Falls back to user id 0 when no account is stored
                userId = (accountDb.getAccount()?.user?.id ?: 0).toString(),
                answers = answers
            )
        )
    }
}
