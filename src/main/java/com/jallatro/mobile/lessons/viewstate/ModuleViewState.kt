/*
 * Groups a module title with its lesson view states, both defaulting to empty.
 */
package com.jallatro.mobile.lessons.viewstate

data class ModuleViewState(
    val title: String = "",
    val lessonViewStates: List<LessonViewState> = emptyList()
)
