package com.jallatro.mobile.common.videoplayer.modalvideoscreen

import com.jallatro.mobile.swingai.swinganalysisvideoplayerscreen.viewstate.VideoPlayerState

/**
 * Data class representing the state of the video player.
 *
 * @property isPlaying whether the video is currently playing or not.
 */
data class ModalVideoViewState (
    val isPlaying: Boolean = false,
    val rewindAndForwardIncrementMs: Long = 1L,
    val sliderValueMs: Long = 0L,
    val isUserDraggingSlider: Boolean = false,
    val videoSource: String? = null,
    val videoPlayerState: VideoPlayerState = VideoPlayerState.PAUSED,
    val nextRoute: String? = null
)
