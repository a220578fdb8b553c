/*
 * JSON model of one swing flaw that can be recast as a SwingVideoStatusModel, so a single flaw can
 * be shown through the same model as a full swing status.
 */
package com.jallatro.mobile.data.swingai.api

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter at build time, matching JSON keys to these property names.
 */
@JsonClass(generateAdapter = true)
data class Flaw (
    var flaw: String,
    var value: Double,
    var title: String,
    var description: String,
    var acceptable: Boolean,
    var swingsInRange: Int,
    var flawVideos: List<String>,
    var flawVideoThumbnails: List<String>,
    var flawVideoTitles: List<String>,
    var swingType: String
) {
    /**
     * Fills the first three positional arguments with empty strings and wraps the flaw and its
     * value in one-element lists, so a value of 12.5 gives flawValues [12.5]. The spec numbers are
     * set to 0.0, the measurement to degrees, and all fix and merged-video fields to null.
     */
    fun asSwingStatus(): SwingVideoStatusModel {
        return SwingVideoStatusModel(
            "",
            "",
            "",
            flaws = listOf(flaw),
            flawValues = listOf(value),
            flawVideos = flawVideos,
            flawVideoThumbnails = flawVideoThumbnails,
            flawVideoTitles = flawVideoTitles,
            title = title,
            swingType = swingType,
            description = description,
            acceptable = acceptable,
            swingsInRange = swingsInRange,
            flawActual = 0.0,
            flawLowerSpec = 0.0,
            flawUpperSpec = 0.0,
            measurement = SpecMeasurement.DEGREES.value,
            swingFixVideo = null, swingFixThumbnail = null, mergedVideo = null,
            shankFixUrl = null, shankFixTitle = null, shankFixThumbnail = null,
        )
    }
}
