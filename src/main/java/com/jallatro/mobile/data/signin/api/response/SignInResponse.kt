/*
 * Holds a sign-in reply: a required code and message, plus a data block that may be null.
 */
package com.jallatro.mobile.data.signin.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignInResponse(
    @Json(name = "code") val code: String,
    @Json(name = "data") val data: SignInData?,
    @Json(name = "message") val message: String,
)
