/*
 * Rebuilds module view states from the view model's current modules and takes progress from its
 * course, or an empty string when the course is null.
 */
package com.jallatro.mobile.lessons.viewmodel

import com.jallatro.mobile.lessons.viewstate.LessonsViewState

internal class UpdateLessonsModulesReducer(
    private val viewModel: LessonsViewModel
) : (LessonsViewState) -> LessonsViewState {
    override fun invoke(oldstate: LessonsViewState) =
        oldstate.copy(
            moduleViewStates = viewModel.modules.map { module ->
                module.toModuleViewState()
            },
            progress = viewModel.course?.progress.orEmpty(),
        )
}
