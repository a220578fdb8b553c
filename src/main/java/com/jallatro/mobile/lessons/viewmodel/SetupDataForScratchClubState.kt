/*
 * A reducer that builds the lessons screen from a course: each entry of course.lessons becomes a
 * module view state, and the course name, progress and thumbnail, together with the view model's
 * initial video url, fill the rest.
 */
package com.jallatro.mobile.lessons.viewmodel

import com.jallatro.mobile.common.videoplayer.VideoPlayerViewState
import com.jallatro.mobile.data.scratchclub.datasource.entities.ScratchClubCourseEntity
import com.jallatro.mobile.lessons.viewstate.LessonsViewState

internal class SetupDataForScratchClubState(
    private val course: ScratchClubCourseEntity,
    private val viewModel: LessonsViewModel
) :
    (LessonsViewState) -> LessonsViewState {
    override fun invoke(oldState: LessonsViewState): LessonsViewState {
        val thumbnail = course.thumbnail
        val modules = course.lessons.map {
            it.toModuleViewState()
        }
        val title = course.name
        // Progress is shown in its string form.
        val subtitle = course.progress.toString()
        val videoPlayerState = VideoPlayerViewState(url = viewModel.initialSelectedLesson)
        // playingVideo is true only while shouldPlayFirstVideoAcc returns true, and selectedURL
        // matches the player's url.
        return oldState.copy(
            moduleViewStates = modules,
            name = title,
            progress = subtitle,
            playingVideo = viewModel.shouldPlayFirstVideoAcc(),
            videoPlayerState = videoPlayerState,
            thumbnail = thumbnail,
            selectedURL = viewModel.initialSelectedLesson
        )
    }
}
