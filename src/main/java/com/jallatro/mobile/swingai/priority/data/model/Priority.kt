/*
 * Immutable record of recording status, recent upload count and swing flaws.
 */
package com.jallatro.mobile.swingai.priority.data.model

data class Priority(
    val hasSwingRecordings: Boolean,
    val recentUploadedSwings: Int,
    val swingFlaws: List<SwingFlaw>,
)
