/*
 * Puts code and message strings around a Data payload. All three JSON keys are required.
 */
package com.jallatro.mobile.data.account.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountResponse(
    @Json(name = "code")
    val code: String,
    @Json(name = "data")
    val data: Data,
    @Json(name = "message")
    val message: String
)
