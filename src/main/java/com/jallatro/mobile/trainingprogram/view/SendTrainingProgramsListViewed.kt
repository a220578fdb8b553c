/*
 * Suspending wrapper that sends the training programs list viewed event through the view model.
 */
package com.jallatro.mobile.trainingprogram.view

import com.jallatro.mobile.trainingprogram.viewmodel.TrainingProgramViewModel

private suspend fun sendTrainingProgramsListViewed(viewModel: TrainingProgramViewModel) {
    viewModel.sendTrainingProgramsListViewedEvent()
}
