/*
 * Backs the practice screen: section and score-tracker data flow from the local stores through
 * observers into view state, and taps become navigation effects. The observers are set up in init
 * before the sections use case is collected, and that use case's results are only logged here.
 * Each observer update reruns the average merge, so whichever of the two sources arrives second
 * fills in each section's average score. Training taps check the stored membership flag and send
 * the user to the buy page when it is false.
 */
package com.jallatro.mobile.scratchclub.practice

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.jallatro.mobile.common.viewmodel.BaseViewModel
import com.jallatro.mobile.data.scratchclub.api.ScratchClubSection
import com.jallatro.mobile.data.scratchclub.datasource.ScoreTrackerLocalStore
import com.jallatro.mobile.data.scratchclub.datasource.ScratchClubLocalStore
import com.jallatro.mobile.data.scratchclub.datasource.entities.asScorecardTrackerData
import com.jallatro.mobile.data.scratchclub.datasource.entities.asScratchClubSection
import com.jallatro.mobile.data.scratchclub.repository.ScratchClubCoursesRepositoryResult
import com.jallatro.mobile.data.signin.datasource.SharedPreferencesStore
import com.jallatro.mobile.usecase.getcourses.GetScratchClubSectionsUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import logcat.logcat

class ScratchClubPracticeViewModel @Inject constructor(
    getScratchClubUseCase: GetScratchClubSectionsUseCase,
    private val scratchClubDb: ScratchClubLocalStore,
    private val scoreTrackerDB: ScoreTrackerLocalStore,
    private val sharedPreferencesStore: SharedPreferencesStore,
) : BaseViewModel<ScratchClubPracticeViewState, ScratchClubPracticeViewEffect>() {

    init {
        setupLiveData()
        viewModelScope.launch {
            getScratchClubUseCase().collect { result ->
                Log.d("ScratchClubPracticeViewModel", "Result: $result")
                when (result) {
                    is ScratchClubCoursesRepositoryResult.Failed -> Unit

                    is ScratchClubCoursesRepositoryResult.SuccessFetchingSections -> {
                        Log.d(
                            "ScratchClubPracticeViewModel",
                            "Success: ${result.sections?.size ?: -1}",
                        )
                    }

                    else -> logcat { "// TODO show loading and error message" }
                }
            }
        }
    }

    override fun getInitialViewState(): ScratchClubPracticeViewState =
        ScratchClubPracticeViewState(sections = null, scoreTrackerData = null)

    fun onHelpClicked() {
        nextEffect(ScratchClubPracticeViewEffect.NavigateToHelpScreen)
    }

    fun onAcceleratorTrainingClicked(section: ScratchClubSection) {
        // Without the membership flag the chosen section is dropped and the buy page is shown
        // instead; the practice drills tap follows the same rule.
        if (sharedPreferencesStore.hasScratchClub()) {
            nextEffect(
                ScratchClubPracticeViewEffect.NavigateToAcceleratorTrainingListScreen(
                    section = section
                )
            )
        } else {
            nextEffect(ScratchClubPracticeViewEffect.NavigateScBuyPage)
        }
    }

    fun onPracticeDrillsClicked(section: ScratchClubSection) {
        if (sharedPreferencesStore.hasScratchClub()) {
            nextEffect(
                ScratchClubPracticeViewEffect.NavigateToPracticeDrillsTrainingListScreen(
                    section = section
                )
            )
        } else {
            nextEffect(ScratchClubPracticeViewEffect.NavigateScBuyPage)
        }
    }

    private fun setupLiveData() {
        val liveScratchClubSections = scratchClubDb.getLiveScratchClubSections()
        // These observers stay registered until the view model is cleared.
        observeUntilCleared(liveScratchClubSections) {
            Log.d("TAG", "LIVE DATA UPDATED")
            // The sections are replaced wholesale from the entities, so updateAverages runs next
            // to reapply tracker averages; a null list sets sections to null.
            nextState { oldState -> oldState.copy(sections = it?.map { entity -> entity.asScratchClubSection() }) }
            updateAverages()
        }

        val liveScoreTracker = scoreTrackerDB.getLiveScoreTracker()
        observeUntilCleared(liveScoreTracker) {
            Log.d("TAG", "LIVE DATA UPDATED")
            val scoreTrackerData = it?.asScorecardTrackerData()
            // A null tracker leaves the previous tracker data in state rather than clearing it.
            if (scoreTrackerData != null) {
                nextState { oldState -> oldState.copy(scoreTrackerData = scoreTrackerData) }
                updateAverages()
            }
        }
    }

    private fun updateAverages() {
        // Does nothing until both tracker data and sections are present; for example, sections
        // loaded before any tracker stay as mapped until the tracker observer fires.
        currentViewState.scoreTrackerData?.let { scoreTrackerData ->
            currentViewState.sections?.let { sections ->
                val newSections = sections.map { section ->
                    ScratchClubSection(
                        id = section.id,
                        name = section.name,
                        tagline = section.tagline,
                        averageScore = scoreTrackerData.getAverageFor(section.name)
                    )
                }
                nextState { oldState -> oldState.copy(sections = newSections) }
            }
        }
    }
}
