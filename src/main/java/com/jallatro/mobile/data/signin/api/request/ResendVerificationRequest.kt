/*
 * Holds the email sent as the JSON body when resending verification.
 */
package com.jallatro.mobile.data.signin.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResendVerificationRequest(@Json(name = "email") val email: String)
