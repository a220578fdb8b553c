/*
 * Holds a parsed course listing: filter groups plus sections, both required non-null lists.
 */
package com.jallatro.mobile.data.courses.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoursesData(
    @Json(name = "filters") val filters: List<FiltersData>,
    @Json(name = "sections") val sections: List<SectionsData>,
)
