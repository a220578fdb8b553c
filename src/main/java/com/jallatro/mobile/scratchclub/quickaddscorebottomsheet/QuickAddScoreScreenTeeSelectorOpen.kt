/*
 * Creates a new Compose boolean state, initially false, on every invocation, so separate
 * invocations get separate state objects.
 */
package com.jallatro.mobile.scratchclub.quickaddscorebottomsheet

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object QuickAddScoreScreenTeeSelectorOpen : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
