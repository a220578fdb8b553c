/*
 * Fetches pro tips for the locally stored user: each collection reads the account, then emits the
 * repository result for that user's id as a string.
 */
package com.jallatro.mobile.usecase.getprotips

import com.jallatro.mobile.data.account.datasource.AccountLocalStore
import com.jallatro.mobile.data.swingai.repository.SwingAIRepository
import com.jallatro.mobile.data.swingai.repository.SwingAIRepositoryResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetProTipsUseCaseImpl @Inject constructor(
    private val repository: SwingAIRepository,
    private val accountDb: AccountLocalStore
) : GetProTipsUseCase {
    override fun invoke(): Flow<SwingAIRepositoryResult> = flow {
        val account = accountDb.getAccount()
        // Falls back to user id 0 when no account or user is stored
        val id = (account?.user?.id ?: 0)
        // Only the result is emitted; no Loading state comes before it.
        emit(repository.getProTips(id.toString()))
    }
}
