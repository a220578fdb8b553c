/*
 * Holds one record identifier, read from the JSON key record_id.
 */
package com.jallatro.mobile.data.scratchclub.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScratchClubDrillRecord(
    @Json(name = "record_id")
    val recordId: Int,
)
