/*
 * Contract that sets the top flaw for one video and returns repository results as a flow.
 */
package com.jallatro.mobile.swingai.analyzeswings.usecase

import com.jallatro.mobile.data.swingai.repository.SwingAIRepositoryResult

import kotlinx.coroutines.flow.Flow

interface SetTopFlawUseCase {
    suspend operator fun invoke(videoId:String): Flow<SwingAIRepositoryResult>
}
