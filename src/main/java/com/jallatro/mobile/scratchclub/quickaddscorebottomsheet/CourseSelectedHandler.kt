/*
 * Reacts to a course picked from the results by passing false for the location-based flag, sending
 * the course to the view model, and passing true for the tee selector.
 */
package com.jallatro.mobile.scratchclub.quickaddscorebottomsheet

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.jallatro.mobile.scratchclub.scorecard.SubmitScorecardViewAction
import com.jallatro.mobile.scratchclub.scorecard.SubmitScorecardViewModel
import com.jallatro.mobile.scratchclub.scorecard.data.CourseDTO

internal class CourseSelectedHandler(
    private val viewModel: SubmitScorecardViewModel,
    private val hasLocBasedResp: MutableState<Boolean>,
    private val selectedHole: MutableIntState,
    private val teeSelectorOpen: MutableState<Boolean>,
) : (CourseDTO) -> Unit {
    override fun invoke(dto: CourseDTO) {
        setHasLocBasedResp(hasLocBasedResp, false)
        viewModel.onAction(SubmitScorecardViewAction.CourseChanged(dto))
        // Sent after CourseChanged so the view model gets the holes count again, taken from the
        // value held in selectedHole, for the new course.
        viewModel.onHolesPlayedChanged(getSelectedHole(selectedHole))
        setTeeSelectorOpen(teeSelectorOpen, true)
    }
}
