/*
 * Declares the gateway backend's HTTP endpoints as suspend functions for a Retrofit client: golf
 * course lookup, subscription history and reporting, and email or SMS communication requests. Each
 * call returns a Retrofit Response, so HTTP error statuses come back as values the caller must
 * check, while network failures still throw.
 */
package com.jallatro.mobile.data.gateway.api

import com.jallatro.mobile.data.gateway.api.request.CommunicationEmailRequest
import com.jallatro.mobile.data.gateway.api.request.CommunicationSmsRequest
import com.jallatro.mobile.data.gateway.api.request.ScBuyHistoryRequest
import com.jallatro.mobile.data.gateway.api.request.SendSubscriptionRequest
import com.jallatro.mobile.data.gateway.api.response.HasScBuyHistoryResponse
import com.jallatro.mobile.data.gateway.api.response.IsSubsTrialResponse
import com.jallatro.mobile.scratchclub.scorecard.data.CourseDTO
import com.jallatro.mobile.scratchclub.scorecard.data.CourseDetailsDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface GatewayService {

    /**
     * The id fills the path segment. Paths starting with a slash resolve against the host root,
     * not against any path in the base URL.
     */
    @GET("/igolf/course-details/{courseId}")
    suspend fun getCourseDetail(@Path("courseId") courseId: String): Response<CourseDetailsDTO>

    @GET("/igolf/course-list")
    suspend fun getCourseList(@Query("query") query: String,
                              @Query("latitude") latitude: String,
                              @Query("longitude") longitude: String): Response<List<CourseDTO>>

    /**
     * product_id is marked encoded, so Retrofit sends it as given without percent-encoding, and
     * the caller must escape any reserved characters itself.
     */
    @GET("/subscription")
    suspend fun subsHistory(
        @Query("user_id") userId: String,
        @Query(value = "product_id", encoded = true) productIds: String
    ): Response<IsSubsTrialResponse>

    /**
     * Endpoints typed Response<Unit> give the caller no body to read; only the status tells
     * success.
     */
    @POST("/subscription/android/")
    suspend fun sendSubscription(@Body body: SendSubscriptionRequest): Response<Unit>

    @POST("/subscription/apple/check")
    suspend fun hasSCBuyHistory(@Body body: ScBuyHistoryRequest): Response<HasScBuyHistoryResponse>

    @POST("/communication/email")
    suspend fun sendCommunicationEmail(@Body body: CommunicationEmailRequest): Response<Unit>

    @POST("/communication/sms")
    suspend fun sendCommunicationSms(@Body body: CommunicationSmsRequest): Response<Unit>
}
