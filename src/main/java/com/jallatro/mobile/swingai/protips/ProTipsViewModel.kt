/*
 * Runs a pro tips video screen: it loads tips into the view state, controls an ExoPlayer assigned
 * from outside, and pauses the video to show each tip when playback reaches that tip's timestamp.
 * One CountDownTimer measures the wait until the next tip. onIsPlayingChanged starts that wait at
 * tip 1 or resumes a wait cut short by a pause. runTimerFor replaces any running timer, and its
 * finish pauses the player and sets showingTip. The Next and Back buttons move between tips, and
 * rewinding restarts the search at tip 1. Share and download fetch the video source through
 * FileDownloader and report the outcome as view effects.
 */
package com.jallatro.mobile.swingai.protips

import android.os.CountDownTimer
import android.util.Log
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.ExoPlayer
import com.jallatro.mobile.R
import com.jallatro.mobile.common.cachemanager.CacheManager
import com.jallatro.mobile.common.filedownloader.DestinationDirectory
import com.jallatro.mobile.common.filedownloader.DownloadState
import com.jallatro.mobile.common.filedownloader.FileDownloader
import com.jallatro.mobile.common.filedownloader.FileType
import com.jallatro.mobile.common.viewmodel.BaseViewModel
import com.jallatro.mobile.data.swingai.repository.SwingAIRepositoryResult
import com.jallatro.mobile.events.SendEventUseCase
import com.jallatro.mobile.nav.Route
import com.jallatro.mobile.swingai.swinganalysisvideoplayerscreen.viewstate.VideoPlayerState
import com.jallatro.mobile.usecase.getprotips.GetProTipsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logcat.logcat

/**
 * View model for the pro tips screen.
 */
@HiltViewModel
class ProTipsViewModel @Inject constructor(
    private val fileDownloader: FileDownloader,
    private val cacheManager: CacheManager,
    private val getProTipsUseCase: GetProTipsUseCase,
    private val sendEventUseCase: SendEventUseCase
) : BaseViewModel<ProTipsViewState, ProTipsViewEffect>() {

    /**
     * While this is null, every player call here does nothing, but timers still run and onFinish
     * still sets showingTip.
     */
    var exoPlayer: ExoPlayer? = null //we keep a reference of the video player so we can seek backwards and  forwards
    private val initialViewState =
        ProTipsViewState()
    /**
     * The one pending wait for a tip. It is null when no wait runs, and it is cleared on finish
     * and on pause.
     */
    private var tipTimer: CountDownTimer? = null
    /**
     * Remaining milliseconds of the current wait, refreshed on each tick. A pause copies it into
     * pausedTipTimeMs.
     */
    private var tipTimeRemainingMs: Long = 0L
    /**
     * Non-null only between a pause that cancelled a running timer and the next play or new timer.
     * It holds the wait to resume.
     */
    private var pausedTipTimeMs: Long? = null

    init {
        // Loading starts at construction, so data can still be null when playback begins. In that
        // case the lookup for tip 1 finds nothing and no timer starts.
        getProTipsData()
    }

    private fun getProTipsData() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Collected on the IO dispatcher. Each success replaces data with the latest tips,
                // and any other result only logs, so earlier data stays.
                getProTipsUseCase().collect { proTipsResult ->
                    if (proTipsResult is SwingAIRepositoryResult.SuccessGettingProTips) {
                        nextState {
                            it.copy(data = proTipsResult.proTips)
                        }
                    } else {
                        logcat {
                            "PROTIPS - Error loading pro tips."
                        }
                    }
                }
            }
        }
    }

    /**
     * Play event
     */
    fun onPlay() {
        exoPlayer?.play()
    }

    /**
     * Pause event
     */
    fun onPause() {
        exoPlayer?.pause()
    }

    /**
     * Forward event
     */
    fun onForward() {
        // Moves forward 10000 ms with no upper clamp here. The pending tip timer is not adjusted,
        // so it keeps its old length.
        exoPlayer?.currentPosition?.let {
            exoPlayer?.seekTo(it + FORWARD_AND_REWIND_INCREMENT_MS)
        }
    }

    /**
     * Rewind event
     */
    fun onRewind() {
        exoPlayer?.currentPosition?.let {
            // Clamped at zero: from 4000 ms the player seeks to 0, not to -6000.
            exoPlayer?.seekTo(max(0L, it - FORWARD_AND_REWIND_INCREMENT_MS))
            // Hides any tip and restarts the search at tip 1. The running timer is not touched
            // here; a fresh wait for tip 1 starts on the next switch to playing.
            nextState { currentViewState ->
                currentViewState.copy(
                    showingTip = null,
                    lookingForTipIndex = 1
                )
            }
        }
    }

    /**
     * Playing state change event
     */
    fun onIsPlayingChanged(isPlaying: Boolean, exoPlayer: ExoPlayer) {
        // The view state mirrors the player first, whatever the timer logic below does.
        nextState { state ->
            state.copy(
                videoPlayerState = if (isPlaying) VideoPlayerState.PLAYING else VideoPlayerState.PAUSED
            )
        }
        if (isPlaying) {
            // The saved wait is read and cleared at once, so it can be used at most once.
            val pausedWait = pausedTipTimeMs
            pausedTipTimeMs = null
            // A fresh timer is started while the search is at tip 1. Later tips are timed from
            // tipViewNextClick, and a wait cut short by a pause resumes with its remaining time.
            if (currentViewState.lookingForTipIndex == 1) {
                var nextTip =
                    currentViewState.data?.tipsArray?.find { it.index == 1 } //find tip 1 when we can
                nextTip?.let { nextTip ->
                    val currentTime = exoPlayer.currentPosition
                    // Multiplying before toLong keeps fractional seconds, so 2.5 becomes 2500 ms.
                    val nextTipTime = (nextTip.timestamp * 1000).toLong()
                    // The wait is the tip time minus the current position. From position 1000 ms
                    // with a tip at 2.5 s, the timer runs 1500 ms.
                    if (nextTipTime > currentTime) {
                        // When the position is already at or past tip 1, no timer starts on this
                        // path.
                        runTimerFor(nextTipTime - currentTime)
                    }
                }
            } else {
                // This resumes only a wait cut short by a pause. If no wait was saved, nothing
                // starts.
                pausedWait?.let { runTimerFor(it) }
            }
        } else {
            // A pause during a running wait cancels it and saves what is left. A pause with no
            // timer running saves nothing.
            tipTimer?.let {
                it.cancel()
                tipTimer = null
                // For example, a 1500 ms wait paused after about 1000 ms saves about 500 ms. The
                // next play restarts that as a new 500 ms timer, accurate to the 100 ms tick.
                pausedTipTimeMs = tipTimeRemainingMs
            }
        }
    }

    /**
     * Starts a one-shot timer that fires after the given milliseconds. A pending timer is
     * cancelled first, so only one wait runs at a time, and its finish pauses the player and
     * shows a tip.
     */
    private fun runTimerFor(time: Long) {
        tipTimer?.cancel()
        // Clearing the saved wait here keeps a later play from resuming the wait this call
        // replaces.
        pausedTipTimeMs = null
        // Seeded with the full wait, so a pause before any tick saves all of it.
        tipTimeRemainingMs = time
        val timer: CountDownTimer = object : CountDownTimer(
            time,
            TIME_STAMP_UPDATE_INTERVAL_MS
        ) {
            override fun onTick(millisUntilFinished: Long) {
                tipTimeRemainingMs = millisUntilFinished
            }

            override fun onFinish() {
                tipTimer = null
                //we need to differentiate between the first time the user saw the tip that the subsequent times
                val lookingForTipIndex = currentViewState.lookingForTipIndex ?: 1
                val nextTip =
                    currentViewState.data?.tipsArray?.find { it.index == lookingForTipIndex }
                Log.d("PROTIPSTAG", "Timer Finished - Showing ${nextTip?.index}")
                // The player pauses before the tip is set, so the video stops where the tip
                // appears.
                exoPlayer?.pause()
                nextState { currentViewState ->
                    currentViewState.copy(
                        showingTip = nextTip
                    )
                }

            }
        }
        // The timer is stored before it starts, so a pause during the wait can find and cancel it.
        tipTimer = timer
        timer.start()
        Log.d("PROTIPSTAG", "Timer Started - ${time}")
    }

    /**
     * Only hides the tip. The player stays paused, and lookingForTipIndex is left as it was.
     */
    fun tipViewCloseClick() {
        nextState { currentViewState ->
            currentViewState.copy(
                showingTip = null
            )
        }
    }

    fun tipViewBackClick() {
        // This does nothing unless a tip is showing.
        currentViewState.showingTip?.let {
            //find previous tip
            val previousTip =
                currentViewState.data?.tipsArray?.find { tip -> tip.index == it.index - 1 }
            nextState { currentViewState ->
                currentViewState.copy(
                    showingTip = previousTip
                )
            }
            // Here the timestamp is cut to whole seconds before scaling, so a timestamp of 2.5
            // seeks to 2000 ms, unlike the rounding-free conversion in onIsPlayingChanged. No
            // timer is started or cancelled.
            val previousTipTime = (previousTip?.timestamp?.toLong() ?: 0) * 1000
            exoPlayer?.seekTo(previousTipTime)
        }
    }

    fun tipViewNextClick() {
        currentViewState.showingTip?.let {
            //find next tip
            val nextTip = currentViewState.data?.tipsArray?.find { tip -> tip.index == it.index + 1 }
            // Equal timestamps mean tips at the same moment, which are shown one after another
            // without playing. On the last tip, nextTip is null, the check fails, and the else
            // branch hides the tip and plays on with no timer.
            if (it.timestamp == nextTip?.timestamp) {
                //tip doesnt have a time stamp just show the next one
                nextState { currentViewState ->
                    currentViewState.copy(
                        showingTip = nextTip
                    )
                }
            } else {
                //tip does have a time stamp lets close the view and play the video up to the next tip
                nextState { currentViewState ->
                    currentViewState.copy(
                        showingTip = null,
                        lookingForTipIndex = nextTip?.index
                    )
                }
                nextTip?.let { next ->
                    val timeInMillisToWait = ((next.timestamp - it.timestamp) * 1000).toLong()
                    runTimerFor(timeInMillisToWait)
                }
                // runTimerFor has already cleared pausedTipTimeMs, so a switch to playing at a
                // later tip index resumes nothing, and this timer alone runs.
                exoPlayer?.play()
            }
        }
    }

    fun onDeleteClick() {

    }

    fun toggleMenu() {
        // Flips isMenuShown on each call.
        nextState { currentViewState ->
            currentViewState.copy(isMenuShown = !(currentViewState.isMenuShown))
        }
    }

    fun onShareClick() {
        viewModelScope.launch {
            // If the current state has no videoSource, the click does nothing.
            val data = viewStates.value as ProTipsViewState
            if (data.videoSource == null) {
                return@launch
            }
            // Downloads to the cache directory. Completion emits a share effect with the file's
            // uri, failure emits an error toast, and progress states are ignored.
            fileDownloader.download(
                url = data.videoSource,
                fileType = FileType.VIDEO,
                destinationDirectory = DestinationDirectory.CACHE
            )
                .collect { downloadState ->
                    when (downloadState) {
                        is DownloadState.Downloading -> {
                        }
                        is DownloadState.DownloadComplete -> {
                            //send it off to be shared
                            nextEffect(ProTipsViewEffect.ShareVideoFile(downloadState.uri))
                        }
                        is DownloadState.DownloadFailed -> {
                            //notify download failed
                            nextEffect(
                                ProTipsViewEffect.ToastMessage(
                                    R.string.swing_analysis_video_player_share_error
                                )
                            )
                        }
                    }
                }
        }
    }

    fun onDownloadClick() {
        viewModelScope.launch {
            val data = viewStates.value as ProTipsViewState
            if (data.videoSource == null) {
                return@launch
            }

            // No destination is passed, so FileDownloader's default applies. Completion and
            // failure each emit a toast.
            fileDownloader.download(
                url = data.videoSource,
                fileType = FileType.VIDEO
            ).collect { downloadState ->
                when (downloadState) {
                    is DownloadState.Downloading -> {
                    }
                    is DownloadState.DownloadComplete -> {
                        //notify
                        nextEffect(
                            ProTipsViewEffect.ToastMessage(
                                R.string.swing_analysis_video_player_download_completed
                            )
                        )
                    }
                    is DownloadState.DownloadFailed -> {
                        //notify download failed
                        nextEffect(
                            ProTipsViewEffect.ToastMessage(
                                R.string.swing_analysis_video_player_download_failed
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onCleared() {
        // Prunes the video cache before the base class cleanup runs.
        cacheManager.pruneVideoCache()
        super.onCleared()
    }

    /**
     * Returns the same instance on every call.
     */
    override fun getInitialViewState(): ProTipsViewState = initialViewState

    fun sendProTipActionEvent(action: String, section: String?) {
        // The section defaults to an empty string. The Priority check runs second, so a section
        // matching both routes is reported as "Flaws". A null section, or one matching neither
        // route, sends "".
        var sendSection = ""
        section?.let { if (it.contains(Route.SwingAnalysis.route)) sendSection = "Swing Analysis" }
        section?.let { if (it.contains(Route.Priority.route)) sendSection = "Flaws" }

        viewModelScope.launch {
            // Sent in viewModelScope; the caller does not wait for it.
            sendEventUseCase(
                eventName = "Pro Tips Action",
                properties = mapOf(
                    "Action" to action,
                    "Section" to sendSection,
                )
            )
        }
    }

    companion object {
        /**
         * Each forward or rewind step moves 10 seconds.
         */
        private const val FORWARD_AND_REWIND_INCREMENT_MS = 10000L
        /**
         * This is only the tick interval. onTick records the remaining time, so the value does not
         * change when the timer finishes.
         */
        private const val TIME_STAMP_UPDATE_INTERVAL_MS = 100L
    }
}
