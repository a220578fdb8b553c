/*
 * Handles an owned-course click by sending an Owned clicked-course event for the Featured section,
 * then opening the course through the view model.
 */
package com.jallatro.mobile.trainingprogram.view

import com.jallatro.mobile.activity.SharedViewModel
import com.jallatro.mobile.trainingprogram.viewmodel.TrainingProgramViewModel

/** Handles a click on an owned course: reports it and opens the course. */
internal class OwnedCourseClick(
    private val sharedViewModel: SharedViewModel,
    private val trainingProgramViewModel: TrainingProgramViewModel,
) : (String, String, String, String) -> Unit {
    override fun invoke(offlineId: String, remoteId: String, title: String, categoryTitle: String) {
        // The event is sent before the course opens, and it uses the title as the program name.
        sharedViewModel.sendClickedCourseEvent(
            owned = "Owned",
            programName = title,
            sectionName = "Featured",
        )
        // Only the offline id, remote id and title reach the view model.
        trainingProgramViewModel.onTrainingCourseClick(offlineId, remoteId, title)
    }
}
