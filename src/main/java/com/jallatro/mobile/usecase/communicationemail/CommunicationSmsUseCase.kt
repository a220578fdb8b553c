/*
 * Sends a communication SMS through the gateway as a cold flow that emits Loading and then the
 * repository's result.
 */
package com.jallatro.mobile.usecase.communicationemail

import com.jallatro.mobile.data.gateway.api.request.CommunicationSmsRequest
import com.jallatro.mobile.data.gateway.repository.GatewayRepository
import com.jallatro.mobile.data.gateway.repository.GatewayRepositoryResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CommunicationSmsUseCase @Inject constructor(
    private val repository: GatewayRepository,
) {
    suspend operator fun invoke(request: CommunicationSmsRequest): Flow<GatewayRepositoryResult> =
        flow {
            emit(GatewayRepositoryResult.Loading)
            // The whole request is passed through unchanged, and any exception the repository
            // throws reaches the collector.
            emit(
                repository.sendCommunicationSms(request)
            )
        }
}
