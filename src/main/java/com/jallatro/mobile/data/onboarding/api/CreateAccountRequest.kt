/*
 * Body for the plain sign-up call; Moshi sends both name fields under snake_case keys.
 */
package com.jallatro.mobile.data.onboarding.api

import com.squareup.moshi.Json

data class CreateAccountRequest(
    val username: String,
    val email: String,
    @Json(name = "first_name") val firstName: String,
    @Json(name = "last_name") val lastName: String
)
