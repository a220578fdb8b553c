/*
 * Sealed set of one-off swing history events, whose only case opens the given swing in the video
 * player.
 */
package com.jallatro.mobile.swingai.swinghistory

import com.jallatro.mobile.data.swingai.api.SwingHistoryModel

sealed class SwingHistoryViewEffect {

    data class GoToVideoPlayer(
        val swing: SwingHistoryModel
    ) : SwingHistoryViewEffect()
}
