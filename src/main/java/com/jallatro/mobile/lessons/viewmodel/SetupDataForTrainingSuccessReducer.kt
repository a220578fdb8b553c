/*
 * Builds the lesson screen state from a successful lesson load. It stores course and selection
 * data on the view model, and regroups lessons into modules without "cta" lessons or RSVP-named
 * entries. A generated VIP module goes first unless both purchase ids are present, and a matching
 * lessonId then overrides the selection. The returned state is read from those view-model fields,
 * so they must be written before the final copy.
 */
package com.jallatro.mobile.lessons.viewmodel

import com.jallatro.mobile.common.videoplayer.VideoPlayerViewState
import com.jallatro.mobile.data.lessons.datasource.entities.Module
import com.jallatro.mobile.data.lessons.repository.LessonRepositoryResult
import com.jallatro.mobile.lessons.utils.LessonConverters
import com.jallatro.mobile.lessons.viewstate.LessonsViewState

internal class SetupDataForTrainingSuccessReducer(
    private val viewModel: LessonsViewModel,
    private val result: LessonRepositoryResult
) : (LessonsViewState) -> LessonsViewState {

    override fun invoke(oldState: LessonsViewState): LessonsViewState {
        // The cast throws unless the result is SuccessGettingLessons; the collector only builds
        // this reducer in that case.
        with(result as LessonRepositoryResult.SuccessGettingLessons) {
            viewModel.course = this.course

            val newViewState = oldState.copy(thumbnail = viewModel.course?.image)

            val lessonEntity = this.lessonEntity

            // Taken from lessonEntity, since viewModel.modules is only replaced further below.
            viewModel.initialSelectedLesson = lessonEntity.modules.firstOrNull()?.lessons?.firstOrNull()?.video?.url.orEmpty()
            // These defaults come from the first lesson of the first module. With no modules or
            // lessons, the module and video stay null and the url and title become empty.
            viewModel.initialModule = lessonEntity.modules.firstOrNull()?.title
            viewModel.initialVideo = lessonEntity.modules.firstOrNull()?.lessons?.firstOrNull()?.name
            viewModel.selectedLessonTitle =
                lessonEntity.modules.firstOrNull()?.lessons?.firstOrNull()?.name
                    .orEmpty()

            val lessons =
                lessonEntity.modules.flatMap { table ->
                    table.lessons
                }
            // This is the first lesson of type "cta" in any module, or null. It feeds
            // generateCtaLesson below.
            val ctaLesson = lessons.find { it.lessonType == "cta" }
            val modules =
                lessonEntity.modules.map { table ->
                    // Drop CTA lessons and RSVP entries from the regular modules
                    val filteredLessons =
                        table.lessons.filter {
                            // A null name counts as empty, so lessons without a name are kept.
                            it.lessonType != "cta" && !it.name.orEmpty().startsWith("RSVP")
                        }
                    Module(
                        title = table.title,
                        lessons = filteredLessons.toMutableList(),
                    )
                }.toMutableList()

            // Add VIP Experience module
            val purchased = (viewModel.currentViewState as LessonsViewState).purchasedItems
            // Purchases are read from the view model's current state, not from oldState. A null
            // list counts as lacking both ids.
            val hasVip = purchased != null && purchased.contains("133") && purchased.contains("136")

            if (!hasVip) {
                val newVip =
                    LessonConverters.generateCtaLesson(course = this.course, ctaLesson)

                // Index 0 puts the VIP module ahead of all regular modules.
                modules.add(index = 0, element = Module("VIP Experience", mutableListOf(newVip)))

                // This runs before the lessonId lookup below, which can overwrite the selection
                // fields.
                viewModel.setFirstVideoValues(modules, newVip)
            }

            viewModel.lessonId?.let { id ->
                val lessons = modules.flatMap { module ->
                    module.lessons
                }
                // The search includes the VIP module when it was added. If no lesson has the id,
                // the selection set above stays.
                val selectedLesson = lessons.find { lesson -> lesson.id == id }
                selectedLesson?.let { lesson ->
                    viewModel.initialSelectedLesson = lesson.video?.url.orEmpty()
                    viewModel.initialVideo = lesson.video?.url.orEmpty()
                    viewModel.selectedLessonTitle = lesson.name.orEmpty()
                    viewModel.selectedLessonId = lesson.id.orEmpty()
                    viewModel.selectedLessonModuleTitle = lesson.module.orEmpty()
                    viewModel.initialModule = lesson.module.orEmpty()
                    val moduleIndex = modules.indexOfFirst {
                        it.lessons.any { it.id == viewModel.lessonId }
                    }
                    val lessonIndex = lessons.indexOfFirst { it.id == viewModel.lessonId }
                    // Example: module index 1 and flat lesson index 3 give 3 + 1 - 1 = 3. Because
                    // the find above succeeded, neither index is -1.
                    viewModel.selectedLessonIndex = lessonIndex + moduleIndex - 1
                }
            }

            // This must be set before the copy, which maps viewModel.modules into
            // moduleViewStates.
            viewModel.modules = modules

            return newViewState.copy(
                moduleViewStates = viewModel.modules.map { it.toModuleViewState() },
                name = this.course?.name.orEmpty(),
                progress = this.course?.progress.orEmpty(),
                playingVideo = viewModel.shouldPlayFirstVideoTraining(),
                videoPlayerState = VideoPlayerViewState(url = viewModel.initialSelectedLesson),
                selectedURL = viewModel.initialSelectedLesson,
            )
                .apply {
                    // Only when a video is playing: it counts the watched video, sends the start
                    // event with module and title, then calls resetShouldPlayFirstTraining.
                    if (playingVideo) {
                        viewModel.appReviewSharedPreferences.incrementWatchedVideoCount()

                        viewModel.sendTrainingVideoStartedEvent(
                            viewModel.initialModule,
                            viewModel.selectedLessonTitle,
                        )
                        viewModel.resetShouldPlayFirstTraining()
                    }
                }
        }
    }
}
