/*
 * One-shot commands the view model sends to the screen, mostly for the screen to apply to its
 * video player.
 */
package com.jallatro.mobile.common.videoplayer.modalvideoscreen

sealed class ModalVideoViewEffect {
    object PlayVideo : ModalVideoViewEffect()
    object PauseVideo : ModalVideoViewEffect()
    object ForwardVideo : ModalVideoViewEffect()
    object RewindVideo : ModalVideoViewEffect()
    /**
     * timeStamp is a position in milliseconds, taken from the slider value.
     */
    data class SeekTo(val timeStamp: Long) : ModalVideoViewEffect()
    object GoBack : ModalVideoViewEffect()
    object UpdateTimeStamp: ModalVideoViewEffect()
}
