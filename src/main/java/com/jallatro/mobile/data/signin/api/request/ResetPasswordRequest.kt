/*
 * Holds the email sent as the JSON body of a password-reset request.
 */
package com.jallatro.mobile.data.signin.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResetPasswordRequest(@Json(name = "email") val email: String)
