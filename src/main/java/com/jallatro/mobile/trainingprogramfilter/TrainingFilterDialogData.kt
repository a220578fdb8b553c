/*
 * Bundles what a training filter dialog needs: its kind, choices and current pick.
 */
package com.jallatro.mobile.trainingprogramfilter

data class TrainingFilterDialogData(
    val type: TrainingFilterDialogType,
    val items: List<String>,
    val preselectedItem: String,
)
