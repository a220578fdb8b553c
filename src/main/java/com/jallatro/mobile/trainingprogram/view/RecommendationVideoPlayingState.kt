/*
 * Factory that creates a new Compose state flag, set to false, each time it is invoked.
 */
package com.jallatro.mobile.trainingprogram.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import kotlin.jvm.functions.Function0

internal object RecommendationVideoPlayingState : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
