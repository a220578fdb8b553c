/*
 * Pairs an integer status with the course container read from the "data" key.
 */
package com.jallatro.mobile.data.scratchclub.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScratchClubCourseData(
    @Json(name = "status") val status: Int,
    @Json(name = "data") val data: ScratchClubCourseContainer,
)
