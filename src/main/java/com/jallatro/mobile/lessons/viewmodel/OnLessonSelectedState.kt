/*
 * A reducer that switches playback to the given url: it loads, prepares and starts the existing
 * player, then stores the url as both the player's url and the selected one, with playingVideo
 * true.
 */
package com.jallatro.mobile.lessons.viewmodel

import androidx.media3.common.MediaItem

import com.jallatro.mobile.common.videoplayer.VideoPlayerViewState
import com.jallatro.mobile.lessons.viewstate.LessonsViewState

internal class OnLessonSelectedState(
    private val url: String,
    private val viewModel: LessonsViewModel
) :
    (LessonsViewState) -> LessonsViewState {
    override fun invoke(oldState: LessonsViewState): LessonsViewState {
        val modules = oldState.moduleViewStates
        // The player is read from the view model's current state, not from oldState.
        val exoPlayer = viewModel.currentViewState.videoPlayerState.exoPlayer
        exoPlayer?.setMediaItem(MediaItem.fromUri(url))
        exoPlayer?.prepare()
        exoPlayer?.play()
        val newVideoPlayerState = VideoPlayerViewState(url, exoPlayer)
        return oldState.copy(
            moduleViewStates = modules,
            videoPlayerState = newVideoPlayerState,
            playingVideo = true,
            selectedURL = url
        )
    }
}
