/*
 * Callback that passes each balloon window it receives, together with the held state, to the
 * setBalloonWindow function.
 */
package com.jallatro.mobile.trainingprogram.view

import androidx.compose.runtime.MutableState
import com.skydoves.balloon.compose.BalloonWindow

class SetBalloonWindow(private val balloonWindow: MutableState<BalloonWindow?>) : (BalloonWindow) -> Unit {

    override fun invoke(window: BalloonWindow) {
        setBalloonWindow(balloonWindow, window)
    }

}
