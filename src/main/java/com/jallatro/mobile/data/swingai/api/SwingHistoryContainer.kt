/*
 * Wraps the videoData list that getUserSwings returns, parsed by a Moshi-generated adapter.
 */
package com.jallatro.mobile.data.swingai.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SwingHistoryContainer(val videoData: List<SwingHistoryModel>)
