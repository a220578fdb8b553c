/*
 * Holds the filter screen state: each selection starts as "All", and dialogData is null until set.
 */
package com.jallatro.mobile.trainingprogramfilter

data class TrainingProgramFilterViewState(
    val selectedInstructor: String = "All",
    val selectedCourseTypeOption: String = "All",
    val selectedPurchasedOption: String = "All",
    val dialogData: TrainingFilterDialogData? = null,
)
