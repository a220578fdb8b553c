/*
 * Holds one tee's data as nine nullable properties, so a key missing from the JSON leaves its
 * property null.
 */
package com.jallatro.mobile.scratchclub.scorecard.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeeObjDto(
    @Json(name = "teeColorName") val teeColorName: String?,
    @Json(name = "distancePerTee") val distancePerTee: String?,
    @Json(name = "slope") val slope: Float?,
    @Json(name = "courseRating") val courseRating: Float?,
    @Json(name = "gender") val gender: String?,
    @Json(name = "teeColorValue") val teeColorValue: String?,
    @Json(name = "yds1to9") val yds1to9: Int?,
    @Json(name = "yds10to18") val yds10to18: Int?,
    @Json(name = "ydsHole") val ydsHole: List<Int>?,
)
