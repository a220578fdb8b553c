/*
 * Replaces module view states with those of the view model's scratch club course, using an empty
 * list when either is null, and sets progress to the given number as text.
 */
package com.jallatro.mobile.lessons.viewmodel

import com.jallatro.mobile.lessons.viewstate.LessonsViewState

internal class UpdateScratchClubProgressReducer(
    private val viewModel: LessonsViewModel,
    private val progress: Int
) : (LessonsViewState) -> LessonsViewState {
    override fun invoke(oldstate: LessonsViewState) =
        oldstate.copy(
            moduleViewStates = viewModel.scratchClubCourse?.lessons?.map { module ->
                module.toModuleViewState()
            } ?: listOf(),
            progress = progress.toString(),
        )
}
