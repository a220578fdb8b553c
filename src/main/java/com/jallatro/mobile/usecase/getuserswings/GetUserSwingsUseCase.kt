/*
 * Contract for loading the current user's swings as a flow of repository results.
 */
package com.jallatro.mobile.usecase.getuserswings

import com.jallatro.mobile.data.swingai.repository.SwingAIRepositoryResult
import kotlinx.coroutines.flow.Flow

interface GetUserSwingsUseCase {
    suspend operator fun invoke() : Flow<SwingAIRepositoryResult>
}
