/*
 * The video player's two playback modes, playing or paused.
 */
package com.jallatro.mobile.swingai.swinganalysisvideoplayerscreen.viewstate

enum class VideoPlayerState {
    PLAYING,
    PAUSED
}
