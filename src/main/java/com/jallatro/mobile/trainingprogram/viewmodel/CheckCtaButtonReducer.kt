/*
 * Maps any view state to a copy with showSurveyCtaButton set to true, leaving every other field
 * unchanged.
 */
package com.jallatro.mobile.trainingprogram.viewmodel

import com.jallatro.mobile.trainingprogram.viewstate.TrainingProgramViewState

object CheckCtaButtonReducer : (TrainingProgramViewState) -> TrainingProgramViewState {
  override fun invoke(oldState: TrainingProgramViewState): TrainingProgramViewState =
    oldState.copy(
      showSurveyCtaButton = true)
}
