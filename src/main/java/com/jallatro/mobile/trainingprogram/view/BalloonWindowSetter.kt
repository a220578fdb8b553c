package com.jallatro.mobile.trainingprogram.view

import androidx.compose.runtime.MutableState
import com.skydoves.balloon.compose.BalloonWindow

/**
 * Stores the created balloon window in the screen's state.
 */
private class BalloonWindowSetter(
    private val balloonWindow: MutableState<BalloonWindow>,
) : (BalloonWindow) -> Unit {
    override fun invoke(window: BalloonWindow) {
        // Each new window replaces the previous one stored in the state.
        balloonWindow.value = window
    }
}
