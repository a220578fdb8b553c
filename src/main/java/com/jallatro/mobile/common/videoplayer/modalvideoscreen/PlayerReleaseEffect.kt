/*
 * Gives Compose a dispose callback that releases the given ExoPlayer when the effect leaves
 * composition.
 */
package com.jallatro.mobile.common.videoplayer.modalvideoscreen

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.exoplayer.ExoPlayer

class PlayerReleaseEffect(private val player: ExoPlayer) : DisposableEffectResult {
    override fun dispose() {
        player.release()
    }
}
