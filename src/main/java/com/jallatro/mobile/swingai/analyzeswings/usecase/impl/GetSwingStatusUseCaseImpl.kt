/*
 * Wraps repository.checkSwingStatus in a cold flow that emits exactly one result. The repository
 * is not called until a collector starts.
 */
package com.jallatro.mobile.swingai.analyzeswings.usecase.impl

import com.jallatro.mobile.data.swingai.repository.SwingAIRepository
import com.jallatro.mobile.data.swingai.repository.SwingAIRepositoryResult
import com.jallatro.mobile.swingai.analyzeswings.usecase.GetSwingStatusUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetSwingStatusUseCaseImpl @Inject constructor(
    val repository: SwingAIRepository
) : GetSwingStatusUseCase {
    override suspend fun invoke( videoIds: List<String>): Flow<SwingAIRepositoryResult> {
       // The ID list is passed through unchanged, including an empty list.
       return flow { emit(repository.checkSwingStatus(videoIds)) }
    }


}
