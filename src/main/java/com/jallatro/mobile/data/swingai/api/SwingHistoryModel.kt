/*
 * Holds one swing history entry read from JSON and turns its UTC timestamp into a readable date in
 * the device's time zone.
 */
package com.jallatro.mobile.data.swingai.api

import com.squareup.moshi.JsonClass
import java.text.SimpleDateFormat
import java.util.TimeZone

@JsonClass(generateAdapter = true)
data class SwingHistoryModel(val videoId: String, val thumbnail: String, val videoUrl: String,
    val dateCreated: String, val mainFlaw: String, val swingType: String) {
  val formattedDate: String
    get() {
      // Formatters are created on every read, so no SimpleDateFormat instance is shared between
      // callers.
      val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
      inputFormat.timeZone = TimeZone.getTimeZone("UTC")
      val outputFormat = SimpleDateFormat("EEEE, MMM d, yyyy h:mm a")
      outputFormat.timeZone = TimeZone.getDefault()
      // On any parse failure the raw dateCreated text is shown unchanged.
      return try {
        val date = inputFormat.parse(dateCreated)
        outputFormat.format(date)
      } catch (e: Exception) {
        // Fallback to the original string if parsing fails
        dateCreated
      }
    }
}
