package com.jallatro.mobile.scratchclub.recordandtrack

/**
 * The averages shown on the record-and-track screen and the dashboard, already formatted with one
 * decimal.
 */
data class ScratchClubRecordAndTrackAverageScoreUiModel(
    val score: String = "0.0",
    val chipping: String = "0.0",
    val putts: String = "0.0",
    val mentalGame: String = "0.0",
    val wedge: String = "0.0",
    val driving: String = "0.0",
    val striking: String = "0.0",
)

/**
 * Shows a decimal comma as a period: "3,5" gives "3.5".
 */
fun String.replaceCommaWithPeriod(): String = replace(',', '.')
