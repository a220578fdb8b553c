/*
 * Turns screen events into state updates and one-shot player effects. The transport buttons only
 * emit effects. The player reports back through onIsPlayingChanged, which stores PLAYING or PAUSED
 * and starts or stops a coroutine that asks for a timestamp refresh every 100 ms. While the user
 * drags the slider the refresher is stopped so it does not fight the drag. On release, the slider
 * value is sent as a seek, and the refresher restarts if the stored state is PLAYING.
 */
package com.jallatro.mobile.common.videoplayer.modalvideoscreen

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jallatro.mobile.common.viewmodel.BaseViewModel
import com.jallatro.mobile.swingai.swinganalysisvideoplayerscreen.viewstate.VideoPlayerState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class ModalVideoViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : BaseViewModel<ModalVideoViewState, ModalVideoViewEffect>() {

    /**
     * Both arguments come from saved navigation state and stay null when absent; the step is fixed
     * at 10,000 ms, that is 10 seconds.
     */
    private val initialViewState = ModalVideoViewState(
        rewindAndForwardIncrementMs = FORWARD_AND_REWIND_INCREMENT_MS,
        videoSource = savedStateHandle.get<String>("video_uri"),
        nextRoute = savedStateHandle.get<String>(NEXT_ROUTE_ARG_KEY)
    )

    private var timeStampUpdaterJob: Job? = null

    override fun getInitialViewState(): ModalVideoViewState = initialViewState

    fun onClose() {
        // no-op
    }

    fun onPlay() {
        nextEffect(ModalVideoViewEffect.PlayVideo)
    }

    fun onPause() {
        nextEffect(ModalVideoViewEffect.PauseVideo)
    }

    fun onForward() {
        nextEffect(ModalVideoViewEffect.ForwardVideo)
    }

    fun onRewind() {
        nextEffect(ModalVideoViewEffect.RewindVideo)
    }

    fun onIsPlayingChanged(isPlaying: Boolean) {
        nextState { oldState ->
            oldState.copy(
                videoPlayerState = if (isPlaying) VideoPlayerState.PLAYING else VideoPlayerState.PAUSED
            )
        }

        if (isPlaying) runTimeStampUpdater() else stopTimeStampUpdater()
    }

    fun onUserSlideValueChange(value: Long) {
        nextState { oldState -> oldState.copy(sliderValueMs = value, isUserDraggingSlider = true) }
        stopTimeStampUpdater()
    }

    fun onUserSlideFinish() {
        nextEffect(ModalVideoViewEffect.SeekTo(viewStates.value.sliderValueMs))
        viewModelScope.launch {
            // The drag flag is cleared only 100 ms after the seek effect is sent, so the state
            // still reports dragging while the seek is issued.
            delay(100)
            nextState { oldState -> oldState.copy(isUserDraggingSlider = false) }
        }
        if (viewStates.value.videoPlayerState == VideoPlayerState.PLAYING) {
            runTimeStampUpdater()
        }
    }

    private fun runTimeStampUpdater() {
        timeStampUpdaterJob = viewModelScope.launch {
            while (true) {
                delay(TIME_STAMP_UPDATE_INTERVAL_MS)
                nextEffect(ModalVideoViewEffect.UpdateTimeStamp)
            }
        }
    }

    private fun stopTimeStampUpdater() {
        // Cancelling stops the loop at its next delay; nulling the reference makes a repeated stop
        // a no-op.
        timeStampUpdaterJob?.cancel()
        timeStampUpdaterJob = null
    }

    companion object {
        const val NEXT_ROUTE_ARG_KEY = "NEXT_ROUTE_ARG_KEY"
        private const val FORWARD_AND_REWIND_INCREMENT_MS: Long = 10000
        private const val TIME_STAMP_UPDATE_INTERVAL_MS: Long = 100L
    }
}
