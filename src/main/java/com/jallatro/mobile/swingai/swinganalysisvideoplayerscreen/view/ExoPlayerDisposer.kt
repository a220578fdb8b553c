/*
 * Wraps an ExoPlayer as a Compose DisposableEffect result, so that disposing the effect releases
 * the player.
 */
package com.jallatro.mobile.swingai.swinganalysisvideoplayerscreen.view

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.exoplayer.ExoPlayer

class ExoPlayerDisposer(private val exoplayer: ExoPlayer) : DisposableEffectResult {
    override fun dispose() {
        exoplayer.release()
    }
}
