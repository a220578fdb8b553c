/*
 * Contract that requests a swing fix for one video and returns repository results as a flow.
 */
package com.jallatro.mobile.swingai.analyzeswings.usecase

import com.jallatro.mobile.data.swingai.repository.SwingAIRepositoryResult

import kotlinx.coroutines.flow.Flow

interface FixSwingUseCase {
    suspend operator fun invoke(videoId:String): Flow<SwingAIRepositoryResult>
}
