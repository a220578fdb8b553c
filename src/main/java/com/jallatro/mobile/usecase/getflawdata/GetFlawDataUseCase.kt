/*
 * Declares two suspend entry points that each return a flow of swing AI repository results for
 * flaw data.
 */
package com.jallatro.mobile.usecase.getflawdata

import com.jallatro.mobile.data.swingai.repository.SwingAIRepositoryResult

import kotlinx.coroutines.flow.Flow

interface GetFlawDataUseCase {

    /**
     * As an operator, callers can run it as useCase(flaw).
     */
    suspend operator fun invoke(
        flaw: String
    ): Flow<SwingAIRepositoryResult>

    suspend fun invokeFromHistory(
        videoId: String
    ): Flow<SwingAIRepositoryResult>
}
