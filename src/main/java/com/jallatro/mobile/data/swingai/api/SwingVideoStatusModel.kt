/*
 * Holds a swing video's status as parsed from JSON, with helpers that derive a Flaw, an avatar
 * address and a display label from it; only the three shankFix fields can change after parsing.
 */
package com.jallatro.mobile.data.swingai.api

import com.squareup.moshi.JsonClass
import java.net.URL

/**
 * Moshi's generated adapter maps JSON keys to these property names, and a missing or null value
 * for a non-nullable property makes parsing fail.
 */
@JsonClass(generateAdapter = true)
data class SwingVideoStatusModel(
    val videoId: String,
    val videoUrl: String,
    val videoThumbnail: String,
    val flaws: List<String>,
    val flawValues: List<Double>,
    val flawVideos: List<String>,
    val flawVideoThumbnails: List<String>,
    val flawVideoTitles: List<String>,
    val title: String,
    val swingType: String,
    val description: String,
    val acceptable: Boolean,
    val swingsInRange: Int,
    val flawActual: Double,
    val flawLowerSpec: Double,
    val flawUpperSpec: Double,
    val measurement: String,
    val swingFixVideo: String?,
    val swingFixThumbnail: String?,
    val mergedVideo: String?,
    var shankFixUrl: String?,
    var shankFixTitle: String?,
    var shankFixThumbnail: String?
) {
    fun getAvatarURL(): URL {
        // videoId is inserted into the query string as-is, without encoding.
        return URL("https://media.example/avatar/index.html?videoid=$videoId")
    }

    // Builds a Flaw from the first listed flaw, or null when there is none
    fun asFlaw(): Flaw? {
        if (flaws.isEmpty()) return null
        // Only the first flaw name is used, and its value comes from flawActual rather than
        // flawValues.
        return Flaw(
            flaw = flaws.firstOrNull() ?: return null,
            value = flawActual,  // Use flawActual as the actual measurement
            title = this.title,  // Main flaw title
            description = this.description,
            acceptable = acceptable,
            swingsInRange = swingsInRange,
            flawVideos = flawVideos,
            flawVideoThumbnails = flawVideoThumbnails,
            flawVideoTitles = flawVideoTitles,
            swingType = swingType
        )
    }
    
    fun getFormattedTitleWithSwingType(): String {
        // For example, a title of "Slice" and a swingType of "Driver" give "Slice in Driver".
        return "$title in $swingType"
    }
}
