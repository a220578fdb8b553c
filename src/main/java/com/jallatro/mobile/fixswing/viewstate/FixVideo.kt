/*
 * Holds one fix: its number, video and thumbnail URLs, and its title.
 */
package com.jallatro.mobile.fixswing.viewstate

data class FixVideo(
    val fixNumber: Int = 0,
    val videoUrl: String? = null,
    val thumbnailUrl: String? = null,
    val title: String = ""
)
