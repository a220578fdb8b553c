/*
 * Reply holding a success flag, a message, an error code and a users map from string keys to lists
 * of strings, all nullable.
 */
package com.jallatro.mobile.data.coachingmessenger.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VIPUserFlagsResponse(
    @Json(name = "success") val success: Boolean?,
    @Json(name = "message") val message: String?,
    @Json(name = "error_code") val errorCode: String?,
    @Json(name = "users") val usersDictionary: Map<String, List<String>>?
)
