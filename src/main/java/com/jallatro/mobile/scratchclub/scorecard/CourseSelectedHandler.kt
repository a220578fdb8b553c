/*
 * Dispatches the picked course to the view model, then opens the tee selector by writing to the
 * shared flag.
 */
package com.jallatro.mobile.scratchclub.scorecard

import androidx.compose.runtime.MutableState

import com.jallatro.mobile.scratchclub.scorecard.data.CourseDTO

private class CourseSelectedHandler(
    private val viewModel: SubmitScorecardViewModel,
    private val teeSelectorOpen: MutableState<Boolean>
) : (CourseDTO?) -> Unit {
    override fun invoke(course: CourseDTO?) {
        viewModel.onAction(SubmitScorecardViewAction.CourseChanged(course))
        // Set even when the course is null, so a cleared selection still opens the tee selector.
        teeSelectorOpen.value = true
    }
}
