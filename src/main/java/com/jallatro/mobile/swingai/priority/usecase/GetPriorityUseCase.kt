/*
 * Contract for a suspend invocable operator returning a flow of repository results.
 */
package com.jallatro.mobile.swingai.priority.usecase

import com.jallatro.mobile.data.swingai.repository.SwingAIRepositoryResult
import kotlinx.coroutines.flow.Flow

interface GetPriorityUseCase {
    suspend operator fun invoke(): Flow<SwingAIRepositoryResult>
}
