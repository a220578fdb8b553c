/*
 * Holds the single boolean that the JSON key "result" carries, for Moshi to read.
 */
package com.jallatro.mobile.data.gateway.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HasScBuyHistoryResponse(
    @Json(name = "result")
    val result: Boolean
)
