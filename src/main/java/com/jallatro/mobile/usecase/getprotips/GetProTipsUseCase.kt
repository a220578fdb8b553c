/*
 * Contract for fetching pro tips as a flow of repository results.
 */
package com.jallatro.mobile.usecase.getprotips

import com.jallatro.mobile.data.swingai.repository.SwingAIRepositoryResult
import kotlinx.coroutines.flow.Flow

interface GetProTipsUseCase {
    operator fun invoke(
    ): Flow<SwingAIRepositoryResult>
}
