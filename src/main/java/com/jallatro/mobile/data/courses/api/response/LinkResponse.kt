/*
 * A link: a required url string paired with its display label.
 */
package com.jallatro.mobile.data.courses.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkResponse(
    @Json(name = "url") val url: String,
    @Json(name = "label") val label: String,
)
