/*
 * Names the three filters a training program filter dialog can edit.
 */
package com.jallatro.mobile.trainingprogramfilter

enum class TrainingFilterDialogType {
    INSTRUCTOR,
    COURSE_TYPE,
    PURCHASED_OPTION,
}
