/*
 * Forwards each search text unchanged to the view model's course list query, including empty text.
 */
package com.jallatro.mobile.scratchclub.quickaddscorebottomsheet

import com.jallatro.mobile.scratchclub.scorecard.SubmitScorecardViewModel

internal class CourseSearchHandler(
    private val viewModel: SubmitScorecardViewModel,
) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.getCourseList(query = it)
    }
}
