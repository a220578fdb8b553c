/*
 * One-shot effects the training program filter screen emits, each a singleton without data.
 */
package com.jallatro.mobile.trainingprogramfilter

sealed class TrainingProgramFilterViewEffect {
    object NavigateToTrainingProgram : TrainingProgramFilterViewEffect()
    object ResetToTrainingProgram : TrainingProgramFilterViewEffect()
}
