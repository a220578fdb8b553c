/*
 * JSON-mapped record for one video: its flaws, the videos linked to them, an optional parent id,
 * and a mutable title, description and acceptance flag.
 */
package com.jallatro.mobile.data.swingai.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SwingVideoCondensed(
    val videoId: String,
    val flaws: List<String>,
    val flawVideos: List<String>,
    val parentId: String?,
    var title: String,
    var description: String,
    var acceptable: Boolean
)
