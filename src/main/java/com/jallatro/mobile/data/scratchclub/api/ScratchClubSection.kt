/*
 * Holds one section read from JSON, mapping the keys ID and avg_score onto id and averageScore.
 */
package com.jallatro.mobile.data.scratchclub.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScratchClubSection(
    @Json(name = "ID")
    val id: Int,
    val name: String,
    val tagline: String,
    @Json(name = "avg_score")
    val averageScore: String,
)
