/*
 * Declares the coaching messenger HTTP calls for Retrofit. Every endpoint is a POST, and each
 * suspend function returns a Response wrapper, so callers check the status code and read the body
 * themselves instead of catching exceptions for HTTP errors. Paths begin with a slash, so they
 * resolve from the host root of the base URL.
 */
package com.jallatro.mobile.data.coachingmessenger.api

import com.jallatro.mobile.data.coachingmessenger.api.request.ClaimChannelRequest
import com.jallatro.mobile.data.coachingmessenger.api.request.VIPChannelRequest
import com.jallatro.mobile.data.coachingmessenger.api.response.CoachingMessengerResponse
import com.jallatro.mobile.data.coachingmessenger.api.response.CoachingUserInfoResponse
import com.jallatro.mobile.data.coachingmessenger.api.response.VIPUserFlagsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface CoachingMessengerService {
    @POST("/wp-json/pg/v1/vip/boarding")
    suspend fun getCoachingMessengerInfo(): Response<CoachingMessengerResponse>

    @POST("/wp-json/pg/v1/vip/userflags")
    suspend fun getCoachingUserFlags(@Body user: VIPChannelRequest?): Response<VIPUserFlagsResponse>

    @POST("/wp-json/pg/v1/vip/get_user")
    suspend fun getCoachingUserInfo(): Response<CoachingUserInfoResponse>

    /**
     * The URL goes inside a JSON object under channel_url, and the Any type leaves the reply body
     * untyped.
     */
    @POST("/wp-json/pg/v1/vip/claim_channel")
    suspend fun setCoachingClaimChannel(@Body channelUrl: ClaimChannelRequest): Response<Any>

    @POST("/wp-json/pg/v1/vip/boardingdone")
    suspend fun setVIPOnboardingDone(): Response<Any>
}
