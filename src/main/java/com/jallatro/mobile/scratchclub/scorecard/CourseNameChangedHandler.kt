/*
 * Handles course name edits by dispatching the new name, then clearing any course id that is
 * already set.
 */
package com.jallatro.mobile.scratchclub.scorecard

import androidx.compose.runtime.State

private class CourseNameChangedHandler(
    private val viewModel: SubmitScorecardViewModel,
    private val viewState: State<SubmitScorecardViewState>
) : (String) -> Unit {

    override fun invoke(courseName: String) {
        viewModel.onAction(SubmitScorecardViewAction.CourseNameChanged(courseName))
        // The view state is read after the action is dispatched; a null course state or an empty
        // id skips the reset.
        if (viewState.value.courseState?.courseId?.isNotEmpty() == true) viewModel.resetCourseId()
    }
}
