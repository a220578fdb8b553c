/*
 * Wraps the gateway's purchase-history check for a user and product as a cold flow, injectable
 * into callers.
 */
package com.jallatro.mobile.buypage

import com.jallatro.mobile.data.gateway.repository.GatewayRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CheckScBuyHistoryUseCase @Inject constructor(
    private val gatewayRepository: GatewayRepository
) {
    /**
     * Nothing runs until the flow is collected; each collection calls hasBuyHistory once and emits
     * its single Boolean, and any exception it throws reaches the collector.
     */
    suspend operator fun invoke(userId: String, productId: String): Flow<Boolean> = flow {
        val result = gatewayRepository.hasBuyHistory(
            userId = userId,
            productId = productId
        )
        emit(result)
    }
}
