package com.jallatro.mobile.data.swingai.api

import com.squareup.moshi.JsonClass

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
     * Maps one flaw to a status with single-entry issue and data lists, e.g. flaw value 12.5 gives
     * swingData [12.5].
     */
    fun asSwingStatus(): SwingVideoStatusModel {
        // The first three positional strings are blank, and warning, tolerance and greenZone are
        // fixed at zero with degrees as the unit.
        return SwingVideoStatusModel(
            "",
            "",
            "",
            issuesFound = listOf(flaw),
            swingData = listOf(value),
            recommendedDrillVideos = flawVideos,
            recommendedDrillThumbnails = flawVideoThumbnails,
            recommendedDrillTitles = flawVideoTitles,
            title = title,
            swingType = swingType,
            description = description,
            acceptable = acceptable,
            swingsInRange = swingsInRange,
            warning = 0.0,
            tolerance = 0.0,
            greenZone = 0.0,
            measurement = SpecMeasurement.DEGREES.value,
        )
    }
}
