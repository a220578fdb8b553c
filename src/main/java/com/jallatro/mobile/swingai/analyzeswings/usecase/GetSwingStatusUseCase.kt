/*
 * Contract that checks swing status for a list of video IDs and returns repository results as a
 * flow.
 */
package com.jallatro.mobile.swingai.analyzeswings.usecase

import com.jallatro.mobile.data.swingai.repository.SwingAIRepositoryResult

import kotlinx.coroutines.flow.Flow

interface GetSwingStatusUseCase {
    suspend operator fun invoke(videoIds:List<String>): Flow<SwingAIRepositoryResult>
}
