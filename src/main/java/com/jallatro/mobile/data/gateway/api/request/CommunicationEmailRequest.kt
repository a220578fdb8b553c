/*
 * Carries the email address, name and surname sent as the body of the communication email call.
 */
package com.jallatro.mobile.data.gateway.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommunicationEmailRequest(
    @Json(name = "email") var email: String,
    @Json(name = "name") var name: String,
    @Json(name = "surname") var surname: String
)
