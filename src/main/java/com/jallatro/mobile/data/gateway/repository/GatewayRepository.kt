/*
 * Declares the suspend calls, usable only from coroutines, that GatewayModule binds to
 * GatewayRepositoryImpl. The checks return a plain Boolean, while sends and course lookups return
 * a GatewayRepositoryResult that callers must branch on.
 */
package com.jallatro.mobile.data.gateway.repository

import com.jallatro.mobile.data.gateway.api.request.CommunicationSmsRequest
import com.jallatro.mobile.data.gateway.api.request.SendSubscriptionRequest

interface GatewayRepository {
    /**
     * Takes product ids as a list of Ints, unlike checkSubscriptionHistory and hasBuyHistory,
     * which take them as one String.
     */
    suspend fun checkHasProduct(
        userId: String,
        productIds: List<Int>,
    ): Boolean

    suspend fun checkSubscriptionHistory(userId: String, productIds: String): Boolean

    /**
     * The outcome, whether Success or Failed, comes back as a value rather than as a thrown error.
     */
    suspend fun sendCommunicationEmail(email: String, name: String, surname: String): GatewayRepositoryResult

    suspend fun getCourseList(query: String, lat: String, lon: String): GatewayRepositoryResult

    suspend fun getCourseDetail(courseId: String): GatewayRepositoryResult

    suspend fun sendCommunicationSms(communicationSmsRequest: CommunicationSmsRequest): GatewayRepositoryResult

    suspend fun hasBuyHistory(userId: String, productId: String): Boolean

    suspend fun sendSubscription(request: SendSubscriptionRequest): GatewayRepositoryResult
}
