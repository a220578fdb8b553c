/*
 * Callback that passes each offset it receives, together with the held position state, to the
 * setButtonPosition function.
 */
package com.jallatro.mobile.trainingprogram.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

class SetButtonPosition(private val buttonPosition: MutableState<Offset>) : (Offset) -> Unit {

    override fun invoke(position: Offset) {
        setButtonPosition(buttonPosition, position)
    }

}
