/*
 * Same two required string fields as the request, read from and written to JSON under identical
 * keys.
 */
package com.jallatro.mobile.data.contactus.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendContactMessageResponse(
    @Json(name = "message")
    val message: String,
    @Json(name = "subject")
    val subject: String
)
