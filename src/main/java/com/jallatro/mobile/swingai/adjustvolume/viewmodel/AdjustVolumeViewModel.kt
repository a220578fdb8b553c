/*
 * Mirrors the device's music-stream volume in view state and writes it back to the AudioManager.
 * Slider moves and receiver callbacks only update the state through nextState. The stream volume
 * changes only when onVolumeChangeFinished runs, and it uses whatever level the state holds at
 * that moment. onDone and goBack emit navigation effects.
 */
package com.jallatro.mobile.swingai.adjustvolume.viewmodel

import android.media.AudioManager

import com.jallatro.mobile.common.viewmodel.BaseViewModel
import com.jallatro.mobile.swingai.adjustvolume.vieweffect.AdjustVolumeViewEffect
import com.jallatro.mobile.swingai.adjustvolume.viewstate.AdjustVolumeViewState

import javax.inject.Inject

class AdjustVolumeViewModel @Inject constructor(
    private val audioManager: AudioManager
) : BaseViewModel<AdjustVolumeViewState, AdjustVolumeViewEffect>() {

    /**
     * Built once when the view model is constructed, from the live stream values. The third
     * argument is isVolumeAtMax: for example, volume 15 with max 15 gives true.
     */
    private val initialViewState = AdjustVolumeViewState(
        currentVolume = getCurrentVolume(),
        maxVolumeLevel = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat(),
        getCurrentVolume() == audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()
    )

    override fun getInitialViewState(): AdjustVolumeViewState {
        return initialViewState
    }

    private fun getCurrentVolume(): Float {
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
    }

    fun onVolumeChangedFromReceiver() {
        onVolumeChangedFromSlider(getCurrentVolume())
    }

    fun onVolumeChangedFromSlider(level: Float) {
        nextState { oldState ->
            oldState.copy(currentVolume = level,
                isVolumeAtMax = level == oldState.maxVolumeLevel)
        }
    }

    /**
     * The float level is truncated, so a slider value of 7.6 is set as 7. Flags 0 requests no
     * system volume UI or sound.
     */
    fun onVolumeChangeFinished() {
        with(viewStates.value) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume.toInt(), 0)
        }
    }

    fun onDone() {
        nextEffect(AdjustVolumeViewEffect.GoToRecordScreen)
    }

    fun goBack() {
        nextEffect(AdjustVolumeViewEffect.GoBack)
    }
}
