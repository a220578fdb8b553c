/*
 * Callback that passes false for the score-field visibility state it was given, which hides that
 * field.
 */
package com.jallatro.mobile.scratchclub.quickaddscorebottomsheet

import androidx.compose.runtime.MutableState

internal class HideScoreField(
    private val scoreFieldVisible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        setScoreFieldVisible(scoreFieldVisible, false)
    }
}
