/*
 * Body of the contact POST: two required strings, serialized under the keys "message" and
 * "subject".
 */
package com.jallatro.mobile.data.contactus.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendContactMessageRequest(
    @Json(name = "message")
    val message: String,
    @Json(name = "subject")
    val subject: String
)
