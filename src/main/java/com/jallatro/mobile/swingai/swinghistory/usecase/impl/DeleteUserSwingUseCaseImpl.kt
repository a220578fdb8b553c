/*
 * Implements the delete use case by wrapping one repository delete call in a flow that emits that
 * single result.
 */
package com.jallatro.mobile.swingai.swinghistory.usecase.impl

import com.jallatro.mobile.data.swingai.repository.SwingAIRepository
import com.jallatro.mobile.data.swingai.repository.SwingAIRepositoryResult
import com.jallatro.mobile.swingai.swinghistory.usecase.DeleteUserSwingUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeleteUserSwingUseCaseImpl @Inject constructor(
    private val swingAIRepository: SwingAIRepository,
) : DeleteUserSwingUseCase {
    /**
     * The flow is cold, so the repository delete runs when the flow is collected rather than when
     * invoke returns, and it runs again on every collection. Any exception it throws reaches the
     * collector.
     */
    override suspend fun invoke(videoId: String): Flow<SwingAIRepositoryResult> = flow {
        emit(swingAIRepository.deleteUserSwing(videoId))
    }
}
