/*
 * Callback that hides the balloon by clearing the shared open flag.
 */
package com.jallatro.mobile.trainingprogram.view

import androidx.compose.runtime.MutableState

class CloseBalloon(private val isBalloonOpen: MutableState<Boolean>) : () -> Unit {

    override fun invoke() {
        isBalloonOpen.value = false
    }

}
