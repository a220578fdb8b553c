/*
 * Data holder that Moshi maps from JSON, where index is mutable and defaults to 0.
 */
package com.jallatro.mobile.data.swingai.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProTip(
  val flawTitle: String,
  val proTips: String,
  val acceptable: Boolean,
  val timestamp: Double,
  val fixSwingImage: String,
  var index: Int = 0,
) {
}
