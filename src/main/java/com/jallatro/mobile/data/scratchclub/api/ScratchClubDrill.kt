/*
 * A drill record that Moshi maps from JSON, where the keys "ID", "record_label" and "record_step"
 * become camelCase properties; sectionId and ordinal stay mutable and nullable.
 */
package com.jallatro.mobile.data.scratchclub.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScratchClubDrill(
    @Json(name = "ID")
    val id: Int,
    val name: String,
    val thumbnail: String,
    val content: String,
    val video: String,
    val average: String,
    val records: List<DrillRecord>,
    val tagline: String,
    @Json(name = "record_label")
    val recordLabel: String,
    @Json(name = "record_step")
    val recordStep: String,
    val percentage: Boolean,
    val proximity: Boolean,
    var sectionId: Int?,
    var ordinal: Int?
) {
    /**
     * Returns the arithmetic mean of every record's score, and 0.0 for an empty list so that it
     * never divides by zero; for example, scores 3 and 5 give 8 / 2 = 4.0.
     */
    fun getGeneratedAverage(): Double {
      if (records.isEmpty()) return 0.0
      var total = 0.0
      for (item in records) {
        total += item.score
      }
        return total / records.count()
    }
}
