/*
 * Sends each query string straight to the view model's course list lookup, without debouncing.
 */
package com.jallatro.mobile.scratchclub.scorecard

private class CourseListQueryHandler(private val viewModel: SubmitScorecardViewModel) : (String) -> Unit {
    override fun invoke(query: String) {
        viewModel.getCourseList(query)
    }
}
