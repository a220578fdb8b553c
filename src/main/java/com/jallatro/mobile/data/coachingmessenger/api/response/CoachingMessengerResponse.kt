/*
 * Holds the reply of the boarding call. access_token and channel_url are required, while user_id
 * may be null.
 */
package com.jallatro.mobile.data.coachingmessenger.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoachingMessengerResponse(
    @Json(name = "user_id") val userId: String?,
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "channel_url") val channelURL: String,

)
