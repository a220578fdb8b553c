package com.jallatro.mobile.swingai.addswing.viewstate

/**
 * Screen state for adding a swing, replaced through copy in nextState. percentComplete holds the
 * timer's fraction, which runs from 0 to 1.
 */
data class AddSwingViewState(
    var uploadState: UploadState = UploadState.NONE,
    val videoId: String? = null,
    val reanalyzeSelected: Boolean = false,
    val modalState: AddSwingModalState = AddSwingModalState.HOW_TO_CAPTURE,
    val flawValueToReAnalyze: String? = null,
    val flawNameToReAnalyze: String? = null,
    val firstTime: Boolean? = null,
    val percentComplete: Float? = 0f
)
