/*
 * Factory for a new Compose state that starts true, so the score field is visible until
 * HideScoreField sets it to false.
 */
package com.jallatro.mobile.scratchclub.quickaddscorebottomsheet

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ScoreFieldVisibleState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(true)
}
