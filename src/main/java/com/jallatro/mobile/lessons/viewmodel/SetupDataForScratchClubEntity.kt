/*
 * Stores a loaded course on the view model, fills the initial selection fields, then pushes
 * SetupDataForScratchClubState. If shouldPlayFirstVideoAcc is set, it also counts a watched video,
 * sends a start event and resets that flag. A null course is only stored.
 */
package com.jallatro.mobile.lessons.viewmodel

import com.jallatro.mobile.data.scratchclub.datasource.entities.ScratchClubCourseEntity

internal class SetupDataForScratchClubEntity(private val viewModel: LessonsViewModel) :
    (ScratchClubCourseEntity?) -> Unit {
    override fun invoke(course: ScratchClubCourseEntity?) {
        viewModel.scratchClubCourse = course
        if (course != null) {
            if (viewModel.lessonId != null) {
                // With a lessonId, the lessons nested in every module are searched by id; if none
                // matches, the selection fields keep their previous values.
                course.lessons.flatMap { it.lessons }.find { it.id == viewModel.lessonId }?.let {
                    viewModel.initialSelectedLesson = it.video?.url ?: ""
                    viewModel.initialVideo = it.video?.url ?: ""
                    viewModel.selectedLessonTitle = it.name ?: ""
                    viewModel.selectedLessonId = it.id ?: ""
                    viewModel.selectedLessonModuleTitle = it.module ?: ""
                    viewModel.initialModule = it.module ?: ""
                }
            } else {
                viewModel.initialSelectedLesson = viewModel.getInitialSCVideo(course)
            }
            // This runs after the selection fields are set, because the state reads
            // initialSelectedLesson.
            viewModel.nextState(
                SetupDataForScratchClubState(
                    course,
                    viewModel
                )
            )

            if (viewModel.shouldPlayFirstVideoAcc()) {
                viewModel.appReviewSharedPreferences.incrementWatchedVideoCount()
                viewModel.sendTrainingVideoStartedEvent(
                    viewModel.initialModule,
                    viewModel.selectedLessonTitle
                )
                viewModel.resetShouldPlayFirstVideoAcc()
            }
        }
    }
}
