package com.jallatro.mobile.usecase.sendsubscription

import com.jallatro.mobile.data.gateway.api.request.SendSubscriptionRequest
import com.jallatro.mobile.data.gateway.repository.GatewayRepository
import com.jallatro.mobile.data.gateway.repository.GatewayRepositoryResult

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SendSubscriptionUseCase @Inject constructor(
    private val repository: GatewayRepository
) {

    /**
     * Sends subscription details to the backend for processing.
     *
     * @param request The subscription details to send
     * @return Flow emitting Loading, then the GatewayRepositoryResult of the request
     */
    suspend operator fun invoke(request: SendSubscriptionRequest): Flow<GatewayRepositoryResult> = flow {
        // Loading is emitted first so collectors can show progress before the request completes.
        emit(GatewayRepositoryResult.Loading)
        // Runs only on collection; collecting twice sends the subscription twice.
        emit(repository.sendSubscription(request))
    }
}
