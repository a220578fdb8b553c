/*
 * Marks the video selector as open before the storage pick starts, so the flag is already set when
 * picking begins.
 */
package com.jallatro.mobile.coaching

import androidx.compose.runtime.MutableState

class Screen1VideoPickAction(
    private val pickVideoFromStorage: () -> Unit,
    private val isSelectorOpen: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        isSelectorOpen.value = true
        pickVideoFromStorage()
    }
}
