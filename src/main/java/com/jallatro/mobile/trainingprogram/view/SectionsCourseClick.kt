/*
 * Handles the call-to-action on a section course card. The click is always reported as "Owned",
 * and then TrainingProgramViewModel opens the course by its offline and remote ids.
 */
package com.jallatro.mobile.trainingprogram.view

import com.jallatro.mobile.activity.SharedViewModel
import com.jallatro.mobile.trainingprogram.viewmodel.TrainingProgramViewModel


internal class SectionsCourseClick(
    private val sharedViewModel: SharedViewModel,
    private val viewModel: TrainingProgramViewModel
) : Function4<String, String, String, String, Unit> {
    override fun invoke(offlineId: String, remoteId: String, title: String, sectionName: String) = sharedViewModel.sendClickedCourseEvent("Owned", title, sectionName)
        .also { viewModel.onTrainingCourseClick(offlineId, remoteId, title) }
}
