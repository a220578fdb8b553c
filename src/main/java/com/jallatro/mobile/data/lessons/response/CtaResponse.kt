/*
 * Holds a call-to-action's text and url as read from JSON; either may be null.
 */
package com.jallatro.mobile.data.lessons.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CtaResponse(
    @Json(name = "text")
    val text: String?,
    @Json(name = "url")
    val url: String?,
)
