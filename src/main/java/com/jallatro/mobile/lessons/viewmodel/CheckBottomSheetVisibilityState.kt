/*
 * Reducer used when the bottom sheet's visibility changes: it pauses any current player and
 * returns a copy with playingVideo false.
 */
package com.jallatro.mobile.lessons.viewmodel

import com.jallatro.mobile.lessons.viewstate.LessonsViewState

class CheckBottomSheetVisibilityState :
    (LessonsViewState) -> LessonsViewState {
    override fun invoke(oldState: LessonsViewState): LessonsViewState {
        val oldVideoPlayerState = oldState.videoPlayerState
        val exoPlayer = oldState.videoPlayerState.exoPlayer
        // The same player instance is kept in the copied player state, so playback can resume
        // later.
        exoPlayer?.pause()

        val videoPlayerState = oldVideoPlayerState.copy(
            exoPlayer = exoPlayer
        )
        return oldState.copy(playingVideo = false, videoPlayerState = videoPlayerState)
    }
}
