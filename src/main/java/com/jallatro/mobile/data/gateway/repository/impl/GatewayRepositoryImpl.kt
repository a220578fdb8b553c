/*
 * Wraps GatewayService calls so that every public method returns a Boolean or a
 * GatewayRepositoryResult instead of letting an Exception escape. Only CancellationException is
 * rethrown, so cancelling the calling coroutine still stops the work. All work runs on the
 * injected ioDispatcher: the Boolean checks and the two course reads switch to it themselves, and
 * the three send methods reach it through send. The helper call reduces a response to its body, or
 * to null on any failure.
 */
package com.jallatro.mobile.data.gateway.repository.impl

import com.jallatro.mobile.data.gateway.api.GatewayService
import com.jallatro.mobile.data.gateway.api.request.CommunicationEmailRequest
import com.jallatro.mobile.data.gateway.api.request.CommunicationSmsRequest
import com.jallatro.mobile.data.gateway.api.request.ScBuyHistoryRequest
import com.jallatro.mobile.data.gateway.api.request.SendSubscriptionRequest
import com.jallatro.mobile.data.gateway.repository.GatewayRepository
import com.jallatro.mobile.data.gateway.repository.GatewayRepositoryResult
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Calls to the gateway API. The Boolean checks answer false on any failure, so a failed lookup
 * never counts as a subscription or a purchase.
 */
class GatewayRepositoryImpl @Inject constructor(
    private val api: GatewayService,
    private val ioDispatcher: CoroutineDispatcher,
) : GatewayRepository {

    /**
     * The ids are joined with commas, so [3, 7] becomes "3,7", and passed on as one string.
     */
    override suspend fun checkHasProduct(userId: String, productIds: List<Int>): Boolean =
        checkSubscriptionHistory(userId, productIds.joinToString(","))

    override suspend fun checkSubscriptionHistory(userId: String, productIds: String): Boolean =
        withContext(ioDispatcher) {
            // The result is true only when a 2xx response has a body whose isTrial is true. A
            // missing body, a false or null isTrial, or any failure gives false.
            call { api.subsHistory(userId, productIds) }?.isTrial == true
        }

    override suspend fun hasBuyHistory(userId: String, productId: String): Boolean =
        withContext(ioDispatcher) {
            // A product id that is not a whole number, such as "abc", answers false without any
            // request being sent, while "12" is sent as 12.
            val id = productId.toIntOrNull() ?: return@withContext false
            // Only a successful response whose body has result equal to true counts as a purchase.
            call { api.hasSCBuyHistory(ScBuyHistoryRequest(productId = id, userId = userId)) }
                ?.result == true
        }

    override suspend fun sendCommunicationEmail(
        email: String,
        name: String,
        surname: String,
    ): GatewayRepositoryResult = send {
        api.sendCommunicationEmail(CommunicationEmailRequest(email = email, name = name, surname = surname))
    }

    override suspend fun sendCommunicationSms(
        communicationSmsRequest: CommunicationSmsRequest,
    ): GatewayRepositoryResult = send { api.sendCommunicationSms(communicationSmsRequest) }

    override suspend fun sendSubscription(request: SendSubscriptionRequest): GatewayRepositoryResult =
        send { api.sendSubscription(request) }

    override suspend fun getCourseList(query: String, lat: String, lon: String): GatewayRepositoryResult =
        withContext(ioDispatcher) {
            try {
                val response = api.getCourseList(query, lat, lon)
                val body = response.body()
                // A 2xx response with a null body counts as a failure, so SuccessGettingCourseList
                // always carries a body.
                if (response.isSuccessful && body != null) {
                    GatewayRepositoryResult.SuccessGettingCourseList(body)
                } else {
                    // Failed carries the HTTP status message here. In the catch below it carries
                    // the exception's message, which may be null.
                    GatewayRepositoryResult.Failed(response.message())
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                GatewayRepositoryResult.Failed(e.message)
            }
        }

    override suspend fun getCourseDetail(courseId: String): GatewayRepositoryResult =
        withContext(ioDispatcher) {
            try {
                // Same handling as getCourseList: the result is a success only with a 2xx status
                // and a non-null body.
                val response = api.getCourseDetail(courseId)
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    GatewayRepositoryResult.SuccessGettingCourseDetail(body)
                } else {
                    GatewayRepositoryResult.Failed(response.message())
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                GatewayRepositoryResult.Failed(e.message)
            }
        }

    /**
     * The body of a successful response, or null when the call failed or threw.
     */
    private suspend fun <T> call(request: suspend () -> Response<T>): T? =
        try {
            // takeIf turns a non-2xx response into null before the body is read, and a 2xx
            // response with no body also gives null. This helper does not switch dispatcher
            // itself; both of its callers already run inside withContext(ioDispatcher).
            request().takeIf { it.isSuccessful }?.body()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }

    /**
     * Success carries the response's status message; Failed carries the error's message.
     */
    private suspend fun send(request: suspend () -> Response<Unit>): GatewayRepositoryResult =
        withContext(ioDispatcher) {
            try {
                val response = request()
                // Any 2xx status counts as success, and the Unit body is never read.
                if (response.isSuccessful) {
                    GatewayRepositoryResult.Success(response.message())
                } else {
                    // A non-2xx response also fails with its status message, not with an
                    // exception's message.
                    GatewayRepositoryResult.Failed(response.message())
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                GatewayRepositoryResult.Failed(e.message)
            }
        }
}
