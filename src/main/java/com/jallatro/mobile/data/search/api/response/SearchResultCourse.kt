/*
 * Holds the course part of a search result, read from the JSON keys ID and name.
 */
package com.jallatro.mobile.data.search.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResultCourse(
    @Json(name = "ID")
    val ID: Int,
    @Json(name = "name")
    val name: String,
)
