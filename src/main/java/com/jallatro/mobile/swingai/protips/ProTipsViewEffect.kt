/*
 * One-off commands: playback controls, seeking to a timestamp, a toast, and sharing a video by
 * URI.
 */
package com.jallatro.mobile.swingai.protips

import android.net.Uri
import androidx.annotation.StringRes

sealed class ProTipsViewEffect {

    object PauseVideo : ProTipsViewEffect()
    object PlayVideo : ProTipsViewEffect()
    object ForwardVideo : ProTipsViewEffect()
    object RewindVideo : ProTipsViewEffect()
    object UpdateTimeStamp : ProTipsViewEffect()

    data class SeekTo(val timeStamp: Long) : ProTipsViewEffect()
    /**
     * The message is a string resource id, not text.
     */
    data class ToastMessage(@StringRes val message: Int) : ProTipsViewEffect()
    data class ShareVideoFile(val uri: Uri) : ProTipsViewEffect()
}
