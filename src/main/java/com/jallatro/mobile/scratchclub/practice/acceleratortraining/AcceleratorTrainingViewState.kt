/*
 * Immutable screen state as a data class, so changes are made with copy and states with equal
 * fields compare equal.
 */
package com.jallatro.mobile.scratchclub.practice.acceleratortraining

import com.jallatro.mobile.data.scratchclub.datasource.entities.ScratchClubCourseEntity

data class AcceleratorTrainingViewState(
    val trainingName: String,
    val tagline: String,
    val averageLastSessions: Double?,
    val averageAllTime: Double?,
    val numberOfResults: Int,
    val items: List<ScratchClubCourseEntity>,
)
