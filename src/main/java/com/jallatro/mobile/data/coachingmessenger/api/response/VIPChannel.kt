/*
 * One channel with its user; isActive has no @Json, so it uses its property name as key.
 */
package com.jallatro.mobile.data.coachingmessenger.api.response

import com.squareup.moshi.Json

data class VIPChannel(
    @Json(name = "channel_url") val channelURL: String?,
    @Json(name = "created_at") val createdAt: String?,
    @Json(name = "user") val user: VIPUser?,
    val isActive: Boolean?
)
