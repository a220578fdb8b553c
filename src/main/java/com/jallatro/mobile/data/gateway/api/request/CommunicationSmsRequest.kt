/*
 * Carries the email address, phone number, name and surname sent as the body of the communication
 * SMS call.
 */
package com.jallatro.mobile.data.gateway.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommunicationSmsRequest(
    @Json(name = "email") var email: String,
    @Json(name = "phone") var phone: String,
    @Json(name = "name") var name: String,
    @Json(name = "surname") var surname: String
)
