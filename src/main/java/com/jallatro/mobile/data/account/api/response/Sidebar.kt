/*
 * Holds one sidebar entry's title and url, both required non-null strings.
 */
package com.jallatro.mobile.data.account.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Sidebar(
    @Json(name = "title")
    val title: String,
    @Json(name = "url")
    val url: String,
)
