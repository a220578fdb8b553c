/*
 * Fetches flaw data through cold flows, so nothing runs until the flow is collected. Each flow
 * emits exactly one repository result. The flaw path first reads the stored account to supply a
 * user id.
 */
package com.jallatro.mobile.usecase.getflawdata

import com.jallatro.mobile.data.account.datasource.AccountLocalStore
import com.jallatro.mobile.data.swingai.repository.SwingAIRepository
import com.jallatro.mobile.data.swingai.repository.SwingAIRepositoryResult

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetFlawDataUseCaseImpl @Inject constructor(
    private val swingAIRepository: SwingAIRepository,
    private val accountDb: AccountLocalStore
) : GetFlawDataUseCase {

    override suspend operator fun invoke(
        flaw: String
    ): Flow<SwingAIRepositoryResult> {
        return flow {
            // With no stored account or user, the id falls back to 0, so the request still goes
            // out with user id "0".
            val userId = accountDb.getAccount()?.user?.id ?: 0
            emit(swingAIRepository.getFlawData(userId.toString(), flaw))
        }
    }

    override suspend fun invokeFromHistory(
        videoId: String
    ): Flow<SwingAIRepositoryResult> {
        return flow {
            // Only the video id is passed, and no account lookup happens on this path.
            emit(swingAIRepository.getFlawData(videoId))
        }
    }
}
