/*
 * JSON-mapped result that pairs a success flag with a video id.
 */
package com.jallatro.mobile.data.swingai.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SwingVideoAnalysisStarted(
    val success: Boolean,
    val videoId: String
)
