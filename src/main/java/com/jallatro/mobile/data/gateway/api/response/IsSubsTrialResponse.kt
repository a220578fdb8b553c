/*
 * Holds the trial flag read from the JSON key "is_trial" through Moshi.
 */
package com.jallatro.mobile.data.gateway.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IsSubsTrialResponse(
    @Json(name = "is_trial")
    val isTrial: Boolean,
)
