/*
 * One-off navigation events: open a course by its id, or open scorecard submission.
 */
package com.jallatro.mobile.scratchclub.practice.acceleratortraining

sealed interface AcceleratorTrainingViewEffect {
    data class NavigateToCourse(val id: Int) : AcceleratorTrainingViewEffect
    object NavigateToSubmitScorecard : AcceleratorTrainingViewEffect
}
