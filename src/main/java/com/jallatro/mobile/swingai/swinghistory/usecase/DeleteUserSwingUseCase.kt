/*
 * Contract for an invokable suspend call that takes a video id and returns a flow of repository
 * results.
 */
package com.jallatro.mobile.swingai.swinghistory.usecase

import com.jallatro.mobile.data.swingai.repository.SwingAIRepositoryResult

import kotlinx.coroutines.flow.Flow

interface DeleteUserSwingUseCase {
    suspend operator fun invoke(videoId: String): Flow<SwingAIRepositoryResult>
}
