package com.jallatro.mobile.scratchclub.scorecard.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The entity which represents a score card detail as returned via JSON.
 *
 * POINTS OF NOTE:
 *   - Nested class composition
 *   - Moshi annotations used to specify JSON element names vs Kotlin attribute names
 *   - @Json(name="<string>")
 *
 */
@JsonClass(generateAdapter = true)
data class ScoreCardDetailDto(
    @Json(name = "scoreCard") val scoreCard: ScoreCardItemDto?,
)
