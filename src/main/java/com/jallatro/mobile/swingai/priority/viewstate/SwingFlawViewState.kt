/*
 * Splits flaws into an optional top item and the rest, plus an upload count.
 */
package com.jallatro.mobile.swingai.priority.viewstate

data class SwingFlawViewState(
    val topSwingFlaw: SwingFlawItemViewState? = null,
    val recentSwingUploadCount: Int = 0,
    val remainingSwingFlaws: List<SwingFlawItemViewState> = emptyList(),
)
