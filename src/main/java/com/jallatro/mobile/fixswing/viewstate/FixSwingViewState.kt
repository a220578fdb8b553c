/*
 * Holds the swing type shown in the heading and the list of fixes.
 */
package com.jallatro.mobile.fixswing.viewstate

data class FixSwingViewState(
    val swingType: String = "",
    val fixVideos: List<FixVideo> = emptyList()
)
