/*
 * Holds the get_user reply. Every JSON field is nullable, so absent values are left null rather
 * than causing errors.
 */
package com.jallatro.mobile.data.coachingmessenger.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoachingUserInfoResponse(
    @Json(name = "user_id") val userId: String?,
    @Json(name = "access_token") val accessToken: String?,
    @Json(name = "channel_url") val channelURL: String?,
    @Json(name = "boarding") val boarding: Boolean?,
    @Json(name = "was_member") val wasMember: Int?,
    @Json(name = "unassigned_channels") val unassignedChannels: List<VIPChannel>?,
    @Json(name = "flags") val flags: VIPFlags?,
    var status: VIPStatus = VIPStatus.UNBOARDED,

)
