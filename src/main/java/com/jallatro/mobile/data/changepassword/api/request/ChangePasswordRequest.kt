/*
 * Password change body, with each property mapped to its JSON key by the Json annotations.
 */
package com.jallatro.mobile.data.changepassword.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePasswordRequest(
    @Json(name = "password") val newPassword: String,
    @Json(name = "current_password") val currentPassword: String,
)
