/*
 * Handles edits to the course name field by forwarding each new text to the view model as a
 * CourseNameChanged action.
 */
package com.jallatro.mobile.scratchclub.quickaddscorebottomsheet

import androidx.compose.runtime.MutableState

import com.jallatro.mobile.scratchclub.scorecard.SubmitScorecardViewAction
import com.jallatro.mobile.scratchclub.scorecard.SubmitScorecardViewModel

internal class CourseNameHandler(
    private val viewModel: SubmitScorecardViewModel,
    private val teeSelectorOpen: MutableState<Boolean>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        // An empty name first clears the chosen course id and passes false for the tee selector,
        // and the empty text is then still sent as an action.
        if (it.isEmpty()) {
            viewModel.resetCourseId()
            setTeeSelectorOpen(teeSelectorOpen, false)
        }
        viewModel.onAction(SubmitScorecardViewAction.CourseNameChanged(it))
    }
}
