/*
 * Request body that sends a list of user strings as the JSON field users.
 */
package com.jallatro.mobile.data.coachingmessenger.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VIPChannelRequest(
    @Json(name = "users") val users: List<String>
)
