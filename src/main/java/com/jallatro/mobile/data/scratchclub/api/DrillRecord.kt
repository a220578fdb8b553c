/*
 * Moshi model of one scored drill record, exposing its text date as both a java.util.Date and a
 * LocalDate.
 */
package com.jallatro.mobile.data.scratchclub.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date

@JsonClass(generateAdapter = true)
data class DrillRecord(
    @Json(name = "record_id")
    val drillRecordId: Int,

    // Kept as the raw "yyyy-MM-dd" string; parsed on demand by date and localDate.
    @Json(name = "record_date")
    val recordDate: String,

    val score: Double
) {
    /**
     * Builds a fresh formatter on each read, using the default time zone; unparsable text throws
     * ParseException.
     */
    val date: Date
        get() = SimpleDateFormat("yyyy-MM-dd").parse(recordDate) as Date

    val localDate: LocalDate
        get() {
            val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            return LocalDate.parse(recordDate, formatter)
        }
}
