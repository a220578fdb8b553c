/*
 * Holds the sign-up fields plus a token; Moshi writes the two name fields as snake_case JSON keys.
 */
package com.jallatro.mobile.data.onboarding.api

import com.squareup.moshi.Json

data class CreateAccountRecaptchaRequest(
    val username: String,
    val password: String,
    @Json(name = "first_name") val firstName: String,
    @Json(name = "last_name") val lastName: String,
    val token: String
)
