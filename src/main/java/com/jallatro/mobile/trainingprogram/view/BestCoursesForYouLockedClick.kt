/*
 * Handles a tap on a locked program. It stores the program name on SharedViewModel, then reports
 * the click with the status "Locked".
 */
package com.jallatro.mobile.trainingprogram.view

import com.jallatro.mobile.activity.SharedViewModel


internal class BestCoursesForYouLockedClick(
    private val sharedViewModel: SharedViewModel
) : Function2<String, String, Unit> {
    override fun invoke(programName: String, sectionName: String) = sharedViewModel
        .run { this.programName = programName }
        .also { sharedViewModel.sendClickedCourseEvent("Locked", programName, sectionName) }
}
