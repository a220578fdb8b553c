/*
 * Reads the stored account, then asks the repository for that user's flaws inside a cold flow that
 * emits exactly one result per collection.
 */
package com.jallatro.mobile.swingai.priority.usecase.impl

import com.jallatro.mobile.data.account.datasource.AccountLocalStore
import com.jallatro.mobile.data.swingai.repository.SwingAIRepository
import com.jallatro.mobile.data.swingai.repository.SwingAIRepositoryResult
import com.jallatro.mobile.swingai.priority.usecase.GetPriorityUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetPriorityUseCaseImpl @Inject constructor(
    private val swingAIRepository: SwingAIRepository,
    private val accountDb: AccountLocalStore
) : GetPriorityUseCase {

    override suspend fun invoke(): Flow<SwingAIRepositoryResult> = flow {
        val user = accountDb.getAccount()?.user
        // A missing account or user falls back to id 0, so the request is sent with "0".
        val userId = user?.id ?: 0
        emit(swingAIRepository.getUserFlaws(userId.toString()))
    }
}
