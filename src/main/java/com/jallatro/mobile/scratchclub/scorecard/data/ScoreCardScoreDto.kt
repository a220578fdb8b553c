/*
 * Holds the lists hcpHole and parHole plus three integers parOut, parIn and parTotal, each
 * nullable and unchecked against the lists.
 */
package com.jallatro.mobile.scratchclub.scorecard.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScoreCardScoreDto(

  @Json(name = "hcpHole") val hcpHole: List<Int>?,
  @Json(name = "parHole") val parHole: List<Int>?,
  @Json(name = "parOut") val parOut: Int?,
  @Json(name = "parIn") val parIn: Int?,
  @Json(name = "parTotal") val parTotal: Int?

)
