/*
 * Pairs a title and url string, each read from the JSON key of the same name.
 */
package com.jallatro.mobile.data.account.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountNavigation(
    @Json(name = "title")
    val title: String,
    @Json(name = "url")
    val url: String
)
