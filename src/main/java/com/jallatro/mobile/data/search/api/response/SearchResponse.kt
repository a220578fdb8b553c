/*
 * Envelope returned by both search endpoints: a code string, the SearchData payload, and a message
 * string.
 */
package com.jallatro.mobile.data.search.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResponse(
    @Json(name = "code")
    val code: String,
    @Json(name = "data")
    val `data`: SearchData,
    @Json(name = "message")
    val message: String
)
