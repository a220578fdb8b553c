/*
 * Holds a video's duration, progress and required URL read from JSON; a missing duration or
 * progress defaults to zero.
 */
package com.jallatro.mobile.data.lessons.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoResponse(

    @param:Json(name = "duration")
    val duration: Long = 0L,

    @param:Json(name = "progress")
    val progress: Float = 0f,

    @param:Json(name = "url")
    val url: String
)
