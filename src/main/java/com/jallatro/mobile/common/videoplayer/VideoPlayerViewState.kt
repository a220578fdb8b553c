package com.jallatro.mobile.common.videoplayer

import androidx.media3.exoplayer.ExoPlayer

/**
 * The video a [VideoPlayer] plays, by [url] (also passed as videoUrl), and the player showing it
 * once there is one, so that a view model can switch its media or pause it.
 */
data class VideoPlayerViewState(
    val url: String = "",
    var exoPlayer: ExoPlayer? = null
) {
    /**
     * For callers that know only the url; there is never a player at first.
     */
    constructor(videoUrl: String) : this(url = videoUrl, exoPlayer = null)
}
