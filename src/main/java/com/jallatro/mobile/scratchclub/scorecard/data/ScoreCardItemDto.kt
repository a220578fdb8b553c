/*
 * Holds one scorecard entry from JSON: two ids and two lists of ScoreCardScoreDto, each field
 * nullable.
 */
package com.jallatro.mobile.scratchclub.scorecard.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi finds the adapter for this class by its name, ScoreCardItemDtoJsonAdapter, in this same
 * package.
 */
@JsonClass(generateAdapter = true)
data class ScoreCardItemDto(

  @Json(name = "idCourse") val idCourse: String?,
  @Json(name = "menScorecardList") val menScorecardList: List<ScoreCardScoreDto>?,
  @Json(name = "wmnScorecardList") val wmnScorecardList: List<ScoreCardScoreDto>?,
  @Json(name = "id") val id: String?

)
