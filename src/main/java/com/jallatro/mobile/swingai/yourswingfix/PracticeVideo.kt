/*
 * Holds one practice video's playback url, thumbnail url and description.
 */
package com.jallatro.mobile.swingai.yourswingfix

data class PracticeVideo(
    val videoUrl: String,
    val thumbnailUrl: String,
    val description: String,
)
