/*
 * Display values for one training item; both averages are nullable.
 */
package com.jallatro.mobile.scratchclub.practice.drills

data class PracticeDrillsTrainingItem(
    val name: String,
    val description: String,
    val averageLastSessions: Double?,
    val averageAllTime: Double?,
    val isInProgress: Boolean,
)
