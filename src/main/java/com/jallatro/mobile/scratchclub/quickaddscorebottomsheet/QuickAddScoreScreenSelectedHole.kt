/*
 * Supplies a fresh Compose integer state starting at 18 each time the object is invoked.
 */
package com.jallatro.mobile.scratchclub.quickaddscorebottomsheet

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

private object QuickAddScoreScreenSelectedHole : () -> MutableIntState {
    override fun invoke(): MutableIntState = mutableIntStateOf(18)
}
