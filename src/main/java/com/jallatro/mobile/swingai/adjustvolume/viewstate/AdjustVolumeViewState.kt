/*
 * Volume screen state: current level, maximum level, and whether they match.
 */
package com.jallatro.mobile.swingai.adjustvolume.viewstate

data class AdjustVolumeViewState(
	val currentVolume: Float = 0.0f,
	val maxVolumeLevel: Float = 0.0f,
	val isVolumeAtMax: Boolean = false
)
