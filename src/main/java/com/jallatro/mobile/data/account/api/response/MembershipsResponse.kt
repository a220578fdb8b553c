/*
 * Three membership flags mapped from snake_case JSON keys; each is a non-null Boolean with no
 * default.
 */
package com.jallatro.mobile.data.account.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MembershipsResponse(
    @Json(name = "scratch_club") val scratchClub: Boolean,
    @Json(name = "swingfix_ai") val swingfixAi: Boolean,
    @Json(name = "vip_coaching") val vipCoaching: Boolean,
)
