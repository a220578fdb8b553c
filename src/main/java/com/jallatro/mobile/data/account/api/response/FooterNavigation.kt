/*
 * Pairs a title with a URL string for one footer link; both are required.
 */
package com.jallatro.mobile.data.account.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FooterNavigation(
    @Json(name = "title") val title: String,
    @Json(name = "url") val url: String,
)
