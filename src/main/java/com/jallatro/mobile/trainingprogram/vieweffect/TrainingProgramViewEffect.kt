/*
 * Closed set of one-shot effects a training program screen reacts to: open filters, open a course,
 * scroll to top.
 */
package com.jallatro.mobile.trainingprogram.vieweffect

sealed class TrainingProgramViewEffect {
    object NavigateToFilterScreen : TrainingProgramViewEffect()
    data class NavigateToCourse(val offlineId: String, val remoteId: String) : TrainingProgramViewEffect()
    object ScrollFirstItem : TrainingProgramViewEffect()
}
