/*
 * Request body that sends one channel URL as the JSON field channel_url.
 */
package com.jallatro.mobile.data.coachingmessenger.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ClaimChannelRequest(
    @Json(name = "channel_url") val channelUrl: String
)
