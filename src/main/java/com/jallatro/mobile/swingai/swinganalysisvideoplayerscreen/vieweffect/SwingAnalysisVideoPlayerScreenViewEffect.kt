/*
 * One-off effects the video player screen can emit: play, pause, rewind, forward, seek, update the
 * time stamp, share a file, show a toast and open swing analysis. The objects carry no data, and
 * each data class carries a single payload.
 */
package com.jallatro.mobile.swingai.swinganalysisvideoplayerscreen.vieweffect

import android.net.Uri
import androidx.annotation.StringRes

sealed class SwingAnalysisVideoPlayerScreenViewEffect {

    object PlayVideo : SwingAnalysisVideoPlayerScreenViewEffect()

    object PauseVideo : SwingAnalysisVideoPlayerScreenViewEffect()

    data class ShareVideoFile(val uri: Uri) : SwingAnalysisVideoPlayerScreenViewEffect()

    data class ToastMessage(@StringRes val message: Int) :
        SwingAnalysisVideoPlayerScreenViewEffect()

    data class SeekTo(val timeStamp: Long) : SwingAnalysisVideoPlayerScreenViewEffect()

    /**
     * Carries the id of the video whose swing analysis should be opened.
     */
    data class GoToSwingAnalysis(val videoId: String) : SwingAnalysisVideoPlayerScreenViewEffect()

    object RewindVideo : SwingAnalysisVideoPlayerScreenViewEffect()

    object ForwardVideo : SwingAnalysisVideoPlayerScreenViewEffect()

    object UpdateTimeStamp : SwingAnalysisVideoPlayerScreenViewEffect()

}
