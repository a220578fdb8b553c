/*
 * Wraps the gateway's communication-email call in a cold flow that first emits Loading and then
 * emits the repository's result.
 */
package com.jallatro.mobile.usecase.communicationemail

import com.jallatro.mobile.data.gateway.api.request.CommunicationEmailRequest
import com.jallatro.mobile.data.gateway.repository.GatewayRepository
import com.jallatro.mobile.data.gateway.repository.GatewayRepositoryResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CommunicationEmailUseCase @Inject constructor(
    private val repository: GatewayRepository,
) {
    suspend operator fun invoke(request: CommunicationEmailRequest): Flow<GatewayRepositoryResult> =
        flow {
            // Loading is emitted before the repository is called, so collectors can show progress;
            // nothing runs until the flow is collected.
            emit(GatewayRepositoryResult.Loading)
            emit(
                repository.sendCommunicationEmail(
                    request.email,
                    request.name,
                    request.surname
                )
            )
        }
}
