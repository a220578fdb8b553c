/*
 * Requests a swing fix on behalf of the stored account. A cold flow reads the account from local
 * storage, then emits a single result from repository.fixSwing. No work happens until the flow is
 * collected.
 */
package com.jallatro.mobile.swingai.analyzeswings.usecase.impl

import com.jallatro.mobile.data.account.datasource.AccountLocalStore
import com.jallatro.mobile.data.swingai.repository.SwingAIRepository
import com.jallatro.mobile.data.swingai.repository.SwingAIRepositoryResult
import com.jallatro.mobile.swingai.analyzeswings.usecase.FixSwingUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FixSwingUseCaseImpl @Inject constructor(
    val repository: SwingAIRepository,
    private val accountDb: AccountLocalStore
) : FixSwingUseCase {
    override suspend fun invoke(videoId: String):
            Flow<SwingAIRepositoryResult> {
        return flow { val userInfo = accountDb.getAccount()
            // A missing account or user falls back to ID 0, which reaches the repository as the
            // string "0".
            val userId = userInfo?.user?.id?:0
            emit(
                repository.fixSwing(userId.toString(), videoId)
            ) }
    }

}
