/*
 * Immutable UI state for the swing-analysis video player. Its defaults mean paused playback, no
 * video source or id, and a hidden menu.
 */
package com.jallatro.mobile.swingai.swinganalysisvideoplayerscreen.viewstate

/**
 * Slider value and seek step are both in milliseconds, and the step defaults to 1 ms.
 */
data class SwingAnalysisVideoPlayerScreenViewState(
    val isPlaying: Boolean = false,
    val rewindAndForwardIncrementMs: Long = 1L,
    val sliderValueMs: Long = 0L,
    val isUserDraggingSlider: Boolean = false,
    val videoSource: String? = null,
    val videoPlayerState: VideoPlayerState = VideoPlayerState.PAUSED,
    val isMenuShown: Boolean = false,
    val videoId: String? = null,
)
