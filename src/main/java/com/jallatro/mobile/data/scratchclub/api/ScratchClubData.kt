/*
 * Holds a response's integer status and its list of sections, serialized through a Moshi adapter.
 */
package com.jallatro.mobile.data.scratchclub.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScratchClubData(
    @Json(name = "status")
    val status: Int,
    @Json(name = "data")
    val data: List<ScratchClubSection>
)
