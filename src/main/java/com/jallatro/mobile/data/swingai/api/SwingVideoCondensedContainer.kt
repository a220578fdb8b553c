/*
 * Wraps the list of condensed video records under the single JSON key videoData.
 */
package com.jallatro.mobile.data.swingai.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SwingVideoCondensedContainer(
    val videoData: List<SwingVideoCondensed>
)
