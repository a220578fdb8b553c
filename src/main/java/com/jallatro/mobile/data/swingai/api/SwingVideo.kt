/*
 * Holds one analyzed swing video with its status, flaw names and flaw video links; only parentId
 * may be null.
 */
package com.jallatro.mobile.data.swingai.api

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class SwingVideo(val videoId: String, val userId: String, val clubType: String,
    val analyzedStatus: SwingAnalyzedStatus, val s3Link: String, val flaws: List<String>,
    val flawVideos: List<String>, val majorFlawVideo: String, val parentId: String?,
    val dateCreated: Date, val dateModified: Date)
