/*
 * A Moshi-mapped response envelope that pairs an integer status with the list of drills it
 * carries.
 */
package com.jallatro.mobile.data.scratchclub.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScratchClubDrillData(
    @Json(name = "status")
    val status: Int,
    @Json(name = "data")
    val data: List<ScratchClubDrill>
)
