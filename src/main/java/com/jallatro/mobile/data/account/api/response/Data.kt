/*
 * Holds a string list, memberships, navigation, an integer status and a user. All five are
 * required and non-null in JSON.
 */
package com.jallatro.mobile.data.account.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(
    @Json(name = "a")
    val a: List<String>,
    @Json(name = "memberships")
    val memberships: MembershipsResponse,
    @Json(name = "navigation")
    val navigation: Navigation,
    @Json(name = "status")
    val status: Int,
    @Json(name = "user")
    val user: UserResponse
)
