/*
 * Turns a successful course fetch into training program cards for the dashboard: locked courses
 * are dropped, each remaining course is mapped to a card view state, and the resulting list is
 * handed to the view model.
 */
package com.jallatro.mobile.dashboard.viewmodel

import com.jallatro.mobile.common.util.parsePercentage
import com.jallatro.mobile.data.courses.datasource.entities.isLocked
import com.jallatro.mobile.data.courses.repository.CoursesRepositoryResult
import com.jallatro.mobile.trainingprogramcard.viewstate.TrainingProgramCardViewState

import kotlinx.coroutines.flow.FlowCollector

class CoursesCollector(
    private val viewModel: DashboardViewModel
) : FlowCollector<CoursesRepositoryResult> {
    override suspend fun emit(coursesResult: CoursesRepositoryResult) {
        // Any result other than SuccessFetchingCourses is ignored, so the purchased programs shown
        // stay as they were.
        when (coursesResult) {
            is CoursesRepositoryResult.SuccessFetchingCourses -> {
                // The filter keeps only unlocked courses, so every card built here has isLocked
                // false; progress is converted through its string form by parsePercentage.
                val courses = coursesResult.courses.filter { course ->
                    course.isLocked.not()
                }.map { course ->
                    TrainingProgramCardViewState(
                        id = course.id,
                        completionProgressPercent = parsePercentage(course.progress.toString()),
                        thumbnailUrl = course.image,
                        title = course.name,
                        descriptions = course.description,
                        physicalProductUrl = course.physicalProductUrl,
                        remoteId = course.remoteId,
                        isLocked = course.isLocked
                    )
                }
                viewModel.set_purchasedTrainingProgramsState(courses)
            }
            else -> {
            }
        }
    }
}
