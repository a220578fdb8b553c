/*
 * Each setter assigns to a Compose snapshot state, so composables that read that state recompose
 * after the write; each getter returns the value current at the call, so a read during composition
 * subscribes that composition to later writes.
 */
package com.jallatro.mobile.scratchclub.quickaddscorebottomsheet

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

// Reads and writes of the quick-add sheet's remembered states, as its handlers call them.

internal fun setTeeSelectorOpen(teeSelectorOpen: MutableState<Boolean>, value: Boolean) {
    teeSelectorOpen.value = value
}

internal fun setHasLocBasedResp(hasLocBasedResp: MutableState<Boolean>, value: Boolean) {
    hasLocBasedResp.value = value
}

internal fun setScoreFieldVisible(scoreFieldVisible: MutableState<Boolean>, value: Boolean) {
    scoreFieldVisible.value = value
}

internal fun getHasFineLocation(hasFineLocation: MutableState<Boolean>): Boolean = hasFineLocation.value

internal fun getHasCoarseLocation(hasCoarseLocation: MutableState<Boolean>): Boolean = hasCoarseLocation.value

/**
 * intValue reads the int without boxing.
 */
internal fun getSelectedHole(selectedHole: MutableIntState): Int = selectedHole.intValue

internal fun setSelectedHole(selectedHole: MutableIntState, value: Int) {
    selectedHole.intValue = value
}
