/*
 * Holds the screen state for one accelerator training section, chosen by an id read from the saved
 * state. On creation it starts the courses use case for that section, whose responses are only
 * logged, and then subscribes to three local live sources: sections for the name and tagline, the
 * section's courses for the list and count, and the score tracker for the averages. The averages
 * are keyed by the training name, so the section observer re-runs the averages observer whenever
 * the name changes. User actions become one-off navigation effects, and submit also sends an
 * analytics event.
 */
package com.jallatro.mobile.scratchclub.practice.acceleratortraining

import android.util.Log
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jallatro.mobile.common.util.ResourcesProvider
import com.jallatro.mobile.common.viewmodel.BaseViewModel
import com.jallatro.mobile.data.scratchclub.datasource.ScoreTrackerLocalStore
import com.jallatro.mobile.data.scratchclub.datasource.ScratchClubLocalStore
import com.jallatro.mobile.data.scratchclub.datasource.entities.ScoreTrackerEntity
import com.jallatro.mobile.data.scratchclub.datasource.entities.asScorecardTrackerData
import com.jallatro.mobile.data.scratchclub.repository.ScratchClubCoursesRepositoryResult
import com.jallatro.mobile.events.SendEventUseCase
import com.jallatro.mobile.usecase.getscratchclubcourses.FetchScratchClubCoursesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import logcat.logcat

@HiltViewModel
class ScratchClubAcceleratorTrainingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    resourcesProvider: ResourcesProvider,
    private val scratchClubDb: ScratchClubLocalStore,
    private val scoreTrackerDb: ScoreTrackerLocalStore,
    private val getScratchClubCoursesUseCase: FetchScratchClubCoursesUseCase,
    private val sendEventUseCase: SendEventUseCase,
) : BaseViewModel<AcceleratorTrainingViewState, AcceleratorTrainingViewEffect>() {

    /**
     * A missing or null entry falls back to 0. The app then looks up section 0 and its courses
     * like any other id.
     */
    private val sectionId = savedStateHandle.get<Int>("accelerator_training_card_uri") ?: 0

    /**
     * Runs after the sectionId initializer above because it is declared later, so both calls see
     * the resolved id.
     */
    init {
        updateData()
        setupLiveData()
    }

    /**
     * Holds empty text, zero values and no items until the observers below fill them in.
     */
    override fun getInitialViewState(): AcceleratorTrainingViewState =
        AcceleratorTrainingViewState("", "", null, 0.0, 0, emptyList())

    private fun setupLiveData() {
        // Averages are looked up by the current trainingName. If the tracker emits before the
        // section observer has set the name, that observer looks them up again. Values that do not
        // parse as numbers become null.
        val scoreTracker = scoreTrackerDb.getLiveScoreTracker()
        // Kept in a variable so the same observer can be registered on the tracker and also called
        // directly from the section observer.
        val averagesObserver = Observer<ScoreTrackerEntity?> { scoreTrackerEntity ->
            scoreTrackerEntity?.asScorecardTrackerData()?.let { scorecardTrackerData ->
                nextState { oldState ->
                    oldState.copy(
                        averageLastSessions = scorecardTrackerData.getLastFiveAverageFor(currentViewState.trainingName)
                            .toDoubleOrNull(),
                        averageAllTime = scorecardTrackerData.getAverageFor(currentViewState.trainingName).toDoubleOrNull()
                    )
                }
            }
        }

        // Matches the section by id. If no section has that id, the name and tagline stay at their
        // initial empty values. The averages are looked up again under the name that arrives.
        val liveSections = scratchClubDb.getLiveScratchClubSections()
        observeUntilCleared(liveSections) {
            it?.find { it.id == sectionId }?.let { detail ->
                nextState { oldState ->
                    oldState.copy(trainingName = detail.name, tagline = detail.tagline)
                }
                // If the tracker has not produced a value yet, the call passes null and changes
                // nothing. The tracker's own later emission then fills in the averages.
                averagesObserver.onChanged(scoreTracker.value)
            }
        }

        // Queried by sectionId, so the list holds only that section's courses.
        val liveDetailCourses = scratchClubDb.getLiveScratchClubCourses(sectionId)
        observeUntilCleared(liveDetailCourses) {
            Log.d("TAG", "LIVE DATA UPDATED")
            // A null emission keeps the previous list. Otherwise the count always equals the list
            // size, for example three courses give numberOfResults 3.
            it?.let { trainings ->
                nextState { oldState ->
                    oldState.copy(numberOfResults = trainings.size, items = ArrayList(trainings))
                }
            }
        }

        // Registered last. Until it emits, only the direct calls from the section observer update
        // the averages.
        observeUntilCleared(scoreTracker, averagesObserver)
    }

    private fun updateData() {
        viewModelScope.launch {
            getScratchClubCoursesUseCase
                .invoke(sectionId = sectionId)
                .collect() { response ->
                    when (response) {
                        is ScratchClubCoursesRepositoryResult.SuccessFetchingAcceleratorCourses -> {
                            // Prints -1 when any link in the nested data chain is null, so that
                            // case stays apart from a real count of zero.
                            Log.d(
                                "TAG",
                                "COURSES: ${response.data?.data?.data?.courses?.size ?: -1}"
                            )
                        }
                        is ScratchClubCoursesRepositoryResult.Failed -> {
                            Log.d("TAG", "Failed: ${response.message}")
                            // TODO show error message
                        }
                        else -> {
                            // Any response that is neither success nor failure is only logged.
                            logcat { "// TODO show loading and error message" }
                        }
                    }
                }
        }
    }

    /**
     * The navigation effect goes out first. The event is sent in its own coroutine, so it does not
     * hold up navigation.
     */
    fun onSubmitClicked() {
        nextEffect(AcceleratorTrainingViewEffect.NavigateToSubmitScorecard)
        sendClickSubmitScoreCTAEvent()
    }

    private fun sendClickSubmitScoreCTAEvent() {
        viewModelScope.launch {
            sendEventUseCase(
                eventName = "Click Submit Scorecard CTA",
                properties = mapOf("Source" to "Accelerator")
            )
        }
    }

    /**
     * The id goes into the effect unchecked.
     */
    fun onTrainingCourseClick(id: Int) {
        nextEffect(AcceleratorTrainingViewEffect.NavigateToCourse(id))
    }

}
