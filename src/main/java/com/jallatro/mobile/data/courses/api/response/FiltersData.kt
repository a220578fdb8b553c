/*
 * One filter group: a title, a slug and a map of string pairs read from the JSON key "filters".
 */
package com.jallatro.mobile.data.courses.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FiltersData(
    @Json(name = "title") val title: String,
    @Json(name = "filters") val filtersData: Map<String, String>,
    @Json(name = "slug") val slug: String,
)
