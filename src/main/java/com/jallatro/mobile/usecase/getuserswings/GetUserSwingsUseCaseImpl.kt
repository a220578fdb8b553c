/*
 * Reads the stored account when the flow is collected, turns its user id into a string and asks
 * the swing repository for that user's swings.
 */
package com.jallatro.mobile.usecase.getuserswings

import com.jallatro.mobile.data.account.datasource.AccountLocalStore
import com.jallatro.mobile.data.swingai.repository.SwingAIRepository
import com.jallatro.mobile.data.swingai.repository.SwingAIRepositoryResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class GetUserSwingsUseCaseImpl @Inject constructor(
    private val swingAIRepository: SwingAIRepository,
    private val accountDb: AccountLocalStore
) : GetUserSwingsUseCase {
    override suspend operator fun invoke(): Flow<SwingAIRepositoryResult> {
        return flow {
            val account = accountDb.getAccount()
            // If there is no stored account or it has no user, the id falls back to 0, so the
            // repository is queried with "0".
            val userHash = account?.user?.id ?: 0
            emit(swingAIRepository.getUserSwings(userHash.toString()))
        }
    }
}
