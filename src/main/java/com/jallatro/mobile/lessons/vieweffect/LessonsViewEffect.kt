/*
 * Lists the effects lessons code can emit: a toast carrying its text, going back, and two
 * navigation targets.
 */
package com.jallatro.mobile.lessons.vieweffect

sealed class LessonsViewEffect {
    data class ToastMessage(val message: String) : LessonsViewEffect()
    object GoBack : LessonsViewEffect()

    object NavigateToTrainingNotAvailable : LessonsViewEffect()

    object NavigateToScratchClub : LessonsViewEffect()

}
