/*
 * Carries the sign-in credentials, and the userName property is serialized under the JSON key
 * "username".
 */
package com.jallatro.mobile.data.signin.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignInRequest(
    @Json(name = "username") val userName: String,
    @Json(name = "password") val password: String
)
