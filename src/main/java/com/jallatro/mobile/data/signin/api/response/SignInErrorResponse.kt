/*
 * Holds the single string code of a sign-in error reply.
 */
package com.jallatro.mobile.data.signin.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignInErrorResponse(
    @Json(name = "code") val code: String
)
