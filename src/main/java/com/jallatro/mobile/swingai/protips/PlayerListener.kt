/*
 * Relays each playing-state change from the player to the view model, passing the player instance
 * along.
 */
package com.jallatro.mobile.swingai.protips

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

class PlayerListener(
    private val viewModel: ProTipsViewModel,
    private val player: ExoPlayer
) : Player.Listener {

    override fun onIsPlayingChanged(isPlaying: Boolean) {

        viewModel.onIsPlayingChanged(isPlaying = isPlaying, exoPlayer = player)
    }
}
