/*
 * Payload of a search or favorites reply: a status number, two string-to-string maps for
 * instructors and categories, and the result list.
 */
package com.jallatro.mobile.data.search.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchData(
    @Json(name = "status")
    val status: Int,
    @Json(name = "instructors")
    val instructors: Map<String, String>,
    @Json(name = "category")
    val category: Map<String, String>,
    @Json(name = "results")
    val results: List<SearchResults>,
)
