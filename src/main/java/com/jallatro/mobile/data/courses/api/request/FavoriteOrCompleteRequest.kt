/*
 * Body sent when marking a lesson favorite or complete; both flags default to null.
 */
package com.jallatro.mobile.data.courses.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavoriteOrCompleteRequest(
    @Json(name = "favorite") val favorite: Boolean? = null,
    @Json(name = "complete") val complete: Boolean? = null
)
