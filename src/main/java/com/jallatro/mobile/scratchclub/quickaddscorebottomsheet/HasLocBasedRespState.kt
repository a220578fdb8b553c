/*
 * Factory that returns a new Compose state holding false each time it is invoked, so calls share
 * nothing.
 */
package com.jallatro.mobile.scratchclub.quickaddscorebottomsheet

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object HasLocBasedRespState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
