/*
 * Routes a lesson repository result: a successful load goes through
 * SetupDataForTrainingSuccessReducer via nextState, lesson-not-found sets the view model's
 * turn-back flag, and any other result is only logged.
 */
package com.jallatro.mobile.lessons.viewmodel

import com.jallatro.mobile.data.lessons.repository.LessonRepositoryResult
import kotlinx.coroutines.CoroutineScope
import logcat.LogPriority
import logcat.logcat

internal class SetupDataForTrainingCollector(
    private val viewModel: LessonsViewModel,
    private val scope: CoroutineScope
) {

    suspend operator fun invoke(result: LessonRepositoryResult) {
        when (result) {
            is LessonRepositoryResult.SuccessGettingLessons -> {
                // The reducer receives the same result and casts it back to SuccessGettingLessons.
                viewModel.nextState(
                    transformer = SetupDataForTrainingSuccessReducer(viewModel, result)
                )
            }
            is LessonRepositoryResult.LessonNotFound -> {
                // The state is not changed here; only the view model flag is set.
                viewModel._turnBack = true
            }
            else -> {
                scope.logcat(LogPriority.DEBUG) { "// TODO show loading and error message" }
            }
        }
    }
}
