/*
 * Holds a user's id, profile URL and nickname, and each field may be null.
 */
package com.jallatro.mobile.data.coachingmessenger.api.response

import com.squareup.moshi.Json

data class VIPUser(
    @Json(name = "user_id") val userId: String?,
    @Json(name = "profile_url") val profileURL: String?,
    @Json(name = "nickname") val nickname: String?
)
