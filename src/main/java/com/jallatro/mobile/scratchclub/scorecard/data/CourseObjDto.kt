/*
 * Defines the JSON shape of a course summary: six nullable properties, each bound to an exact,
 * case-sensitive key, including the capitalised "CourseNumHoles".
 */
package com.jallatro.mobile.scratchclub.scorecard.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CourseObjDto(
    @Json(name = "id_course") val idCourse: String?,
    @Json(name = "courseName") val courseName: String?,
    @Json(name = "city") val city: String?,
    @Json(name = "stateShort") val stateShort: String?,
    @Json(name = "countryShort") val countryShort: String?,
    @Json(name = "CourseNumHoles") val courseNumHoles: Int?,
)
