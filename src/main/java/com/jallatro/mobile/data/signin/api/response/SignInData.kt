/*
 * Holds a sign-in reply's token, status and expiry number, each read from the JSON key its
 * annotation names.
 */
package com.jallatro.mobile.data.signin.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignInData(
    @Json(name = "expires_in") val expiresIn: Int,
    @Json(name = "status") val status: Int,
    @Json(name = "token") val token: String
)
