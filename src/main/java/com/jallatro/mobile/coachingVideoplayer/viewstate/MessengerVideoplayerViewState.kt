/*
 * Screen state wrapping one video player state, which defaults to a fresh instance.
 */
package com.jallatro.mobile.coachingVideoplayer.viewstate

import com.jallatro.mobile.common.videoplayer.VideoPlayerViewState

data class MessengerVideoplayerViewState(
    val videoPlayerState: VideoPlayerViewState = VideoPlayerViewState(),
)
