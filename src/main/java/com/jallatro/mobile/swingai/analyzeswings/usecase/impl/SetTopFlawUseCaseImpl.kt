/*
 * Sets the top flaw on a video for the stored user: the use case looks up the account id, calls
 * the repository once and wraps the single result in a flow.
 */
package com.jallatro.mobile.swingai.analyzeswings.usecase.impl

import com.jallatro.mobile.data.account.datasource.AccountLocalStore
import com.jallatro.mobile.data.swingai.repository.SwingAIRepository
import com.jallatro.mobile.data.swingai.repository.SwingAIRepositoryResult
import com.jallatro.mobile.swingai.analyzeswings.usecase.SetTopFlawUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SetTopFlawUseCaseImpl @Inject constructor(
    val repository: SwingAIRepository,
    private val accountDb: AccountLocalStore
): SetTopFlawUseCase {
    /**
     * The flow is cold, so the account lookup and repository call run only when a collector
     * starts, and again for each new collector.
     */
    override suspend operator fun invoke(videoId: String): Flow<SwingAIRepositoryResult> = flow {
        // Falls back to user id 0 when no account or user is stored
        val userId = accountDb.getAccount()?.user?.id ?: 0
        // The repository takes the user id as a string, so the fallback id goes out as "0".
        val response = repository.setTopFlaw(userId.toString(), videoId)
        emit(response)
    }
}
