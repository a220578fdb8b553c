/*
 * Holds immutable state for a tips video screen: the loaded response, the tip on show, playback
 * and slider positions in milliseconds, and whether the menu is shown.
 */
package com.jallatro.mobile.swingai.protips

import com.jallatro.mobile.data.swingai.api.ProTip
import com.jallatro.mobile.data.swingai.api.ProTipsResponse
import com.jallatro.mobile.swingai.swinganalysisvideoplayerscreen.viewstate.VideoPlayerState

/**
 * Every field has a default, so the no-argument constructor gives a paused state with no data, tip
 * or video source.
 */
data class ProTipsViewState(
    val data: ProTipsResponse? = null,
    val showingTip: ProTip? = null,
    val lookingForTipIndex: Int? = 1,
    val isPlaying: Boolean = false,
    val rewindAndForwardIncrementMs: Long = 1L,
    val sliderValueMs: Long = 0L,
    val isUserDraggingSlider: Boolean = false,
    val videoSource: String? = null,
    val videoPlayerState: VideoPlayerState = VideoPlayerState.PAUSED,
    val isMenuShown: Boolean = false,
)
