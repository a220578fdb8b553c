/*
 * Drives a swing video player screen: user actions become one-shot effects for the player (play,
 * pause, skip, seek, share, navigate, toasts), while player callbacks update the view state.
 * Playback state and a repeating coroutine are linked: while the player reports playing, a loop
 * emits a timestamp refresh effect every 100 ms, and the loop stops on pause or while the slider
 * is dragged. Share and download both stream the video through the file downloader and react only
 * to its complete and failed states. The initial state comes from the saved-state keys "video_uri"
 * and "video_id", and the video cache is pruned when the view model is cleared.
 */
package com.jallatro.mobile.swingai.swinganalysisvideoplayerscreen.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jallatro.mobile.R
import com.jallatro.mobile.common.cachemanager.CacheManager
import com.jallatro.mobile.common.filedownloader.DestinationDirectory
import com.jallatro.mobile.common.filedownloader.DownloadState
import com.jallatro.mobile.common.filedownloader.FileDownloader
import com.jallatro.mobile.common.filedownloader.FileType
import com.jallatro.mobile.common.viewmodel.BaseViewModel
import com.jallatro.mobile.swingai.swinganalysisvideoplayerscreen.vieweffect.SwingAnalysisVideoPlayerScreenViewEffect
import com.jallatro.mobile.swingai.swinganalysisvideoplayerscreen.viewstate.SwingAnalysisVideoPlayerScreenViewState
import com.jallatro.mobile.swingai.swinganalysisvideoplayerscreen.viewstate.VideoPlayerState
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SwingAnalysisVideoPlayerScreenViewModel @Inject constructor(
    private val fileDownloader: FileDownloader,
    private val cacheManager: CacheManager,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<SwingAnalysisVideoPlayerScreenViewState, SwingAnalysisVideoPlayerScreenViewEffect>() {

    /**
     * Handle to the running timestamp loop, or null when none runs; stopTimeStampUpdater cancels
     * and clears it.
     */
    private var timeStampUpdaterJob: Job? = null

    override fun getInitialViewState(): SwingAnalysisVideoPlayerScreenViewState = initialViewState

    /**
     * Either saved-state key may be absent, leaving videoSource or videoId null; share, download
     * and the swing-analysis action then do nothing.
     */
    private val initialViewState: SwingAnalysisVideoPlayerScreenViewState =
        SwingAnalysisVideoPlayerScreenViewState(
            rewindAndForwardIncrementMs = FORWARD_AND_REWIND_INCREMENT_MS,
            videoSource = savedStateHandle.get<String>("video_uri"),
            videoId = savedStateHandle.get<String>("video_id")
        )

    /**
     * These controls only emit effects and never change the state themselves; the playing state is
     * set only in onIsPlayingChanged.
     */
    fun onPlay() {
        nextEffect(SwingAnalysisVideoPlayerScreenViewEffect.PlayVideo)
    }

    fun onPause() {
        nextEffect(SwingAnalysisVideoPlayerScreenViewEffect.PauseVideo)
    }

    fun onForward() {
        nextEffect(SwingAnalysisVideoPlayerScreenViewEffect.ForwardVideo)
    }

    fun onRewind() {
        nextEffect(SwingAnalysisVideoPlayerScreenViewEffect.RewindVideo)
    }

    /**
     * Mirrors the player's reported playing flag into the state and starts or stops the timestamp
     * loop to match, so refresh effects are only emitted during playback.
     */
    fun onIsPlayingChanged(isPlaying: Boolean) {
        nextState { oldState ->
            oldState.copy(
                videoPlayerState = if (isPlaying) {
                    VideoPlayerState.PLAYING
                } else {
                    VideoPlayerState.PAUSED
                }
            )
        }
        if (isPlaying) {
            runTimeStampUpdater()
        } else {
            stopTimeStampUpdater()
        }
    }

    /**
     * Records each drag position without seeking, since the seek happens once on release. Stopping
     * the loop here keeps timestamp refreshes from being emitted while the user holds the slider.
     */
    fun onUserSlideValueChange(value: Long) {
        nextState { it.copy(sliderValueMs = value, isUserDraggingSlider = true) }
        stopTimeStampUpdater()
    }

    fun onUserSlideFinish() {
        // Seeks to the last position recorded by onUserSlideValueChange.
        nextEffect(SwingAnalysisVideoPlayerScreenViewEffect.SeekTo(viewStates.value.sliderValueMs))
        viewModelScope.launch {
            delay(100) // Clear the dragging flag shortly after the seek
            nextState { it.copy(isUserDraggingSlider = false) }
        }
        // Restarts refreshes only if playing; when paused, the loop stays stopped after the drag.
        if (viewStates.value.videoPlayerState == VideoPlayerState.PLAYING) {
            runTimeStampUpdater()
        }
    }

    fun toggleMenu() {
        nextState { it.copy(isMenuShown = !it.isMenuShown) }
    }

    fun onDeleteClick() {

    }

    /**
     * Downloads into the cache directory and shares the downloaded file's uri rather than the
     * original source. A failure shows a toast, and other download states are ignored.
     */
    fun onShareClick() {
        viewModelScope.launch {
            val uri = viewStates.value.videoSource ?: return@launch
            fileDownloader.download(uri, FileType.VIDEO, DestinationDirectory.CACHE)
                .collect { downloadState ->
                    when (downloadState) {
                        is DownloadState.DownloadComplete -> {
                            nextEffect(
                                SwingAnalysisVideoPlayerScreenViewEffect.ShareVideoFile(uri = downloadState.uri)
                            )
                        }

                        is DownloadState.DownloadFailed -> {
                            nextEffect(
                                SwingAnalysisVideoPlayerScreenViewEffect.ToastMessage(
                                    R.string.swing_analysis_video_player_share_error
                                )
                            )
                        }

                        else -> {
                            // No op
                        }
                    }
                }
        }
    }

    fun onSwingAnalysisClick() {
        // No effect is sent when there is no video id.
        currentViewState.videoId?.let {
            nextEffect(SwingAnalysisVideoPlayerScreenViewEffect.GoToSwingAnalysis(it))
        }
    }

    /**
     * Downloads without a destination argument and reports only completion or failure through a
     * toast.
     */
    fun onDownloadClick() {
        viewModelScope.launch {
            val uri = viewStates.value.videoSource ?: return@launch
            fileDownloader.download(uri, FileType.VIDEO)
                .collect { downloadState ->
                    when (downloadState) {
                        is DownloadState.DownloadComplete -> {
                            nextEffect(
                                SwingAnalysisVideoPlayerScreenViewEffect.ToastMessage(
                                    R.string.swing_analysis_video_player_download_completed
                                )
                            )
                        }

                        is DownloadState.DownloadFailed -> {
                            nextEffect(
                                SwingAnalysisVideoPlayerScreenViewEffect.ToastMessage(
                                    R.string.swing_analysis_video_player_download_failed
                                )
                            )
                        }

                        else -> {
                            // No op
                        }
                    }
                }
        }
    }

    override fun onCleared() {
        // Prunes the video cache when the view model is cleared, before the base class cleanup
        // runs.
        cacheManager.pruneVideoCache()
        super.onCleared()
    }

    /**
     * Each call launches a new loop that runs until it is cancelled or viewModelScope ends. The
     * first refresh comes after one interval, not immediately.
     */
    private fun runTimeStampUpdater() {
        timeStampUpdaterJob = viewModelScope.launch {
            // Periodically ask the player to refresh the shown time stamp
            while (true) {
                delay(TIME_STAMP_UPDATE_INTERVAL_MS)
                nextEffect(SwingAnalysisVideoPlayerScreenViewEffect.UpdateTimeStamp)
            }
        }
    }

    private fun stopTimeStampUpdater() {
        timeStampUpdaterJob?.cancel()
        timeStampUpdaterJob = null
    }

    companion object {
        /**
         * 10000 ms, so each forward or rewind moves ten seconds.
         */
        private const val FORWARD_AND_REWIND_INCREMENT_MS = 10000L
        /**
         * An interval of 100 ms gives about ten timestamp refreshes per second while playing.
         */
        private const val TIME_STAMP_UPDATE_INTERVAL_MS = 100L
    }
}
