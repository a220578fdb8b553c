/*
 * Keeps the screen's average score in step with the local score tracker store, and fetches a year
 * of tracker data through the use case whenever the store emits nothing usable. Observation is set
 * up from init and lasts until the model is cleared. State changes only in that observer, and the
 * fetch result is just logged. A submit click emits a navigation effect and then launches an
 * analytics event, and opening the tab launches another.
 */
package com.jallatro.mobile.scratchclub

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.jallatro.mobile.common.viewmodel.BaseViewModel
import com.jallatro.mobile.data.scratchclub.datasource.ScoreTrackerLocalStore
import com.jallatro.mobile.data.scratchclub.datasource.entities.ScoreTrackerEntity
import com.jallatro.mobile.data.scratchclub.datasource.entities.asScorecardTrackerData
import com.jallatro.mobile.data.scratchclub.repository.ScratchClubCoursesRepositoryResult
import com.jallatro.mobile.events.SendEventUseCase
import com.jallatro.mobile.usecase.getscoretracker.GetScoreTrackerUseCase
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.launch
import logcat.logcat

class ScratchClubViewModel @Inject constructor(
    private val scoreTrackerDB: ScoreTrackerLocalStore,
    private val getScoreTrackerUseCase: GetScoreTrackerUseCase,
    private val sendEventUseCase: SendEventUseCase
) : BaseViewModel<ScratchClubViewState, ScratchClubViewEffect>() {

    /**
     * Runs at construction, so observation begins as soon as the model exists.
     */
    init {
        setupLiveData()
    }

    override fun getInitialViewState(): ScratchClubViewState = ScratchClubViewState(
        averageScore = 0.0
    )

    private fun setupLiveData() {
        observeUntilCleared(scoreTrackerDB.getLiveScoreTracker()) { entity: ScoreTrackerEntity? ->
                Log.d("TAG", "LIVE DATA UPDATED")
                val data = entity?.asScorecardTrackerData()
                // A null entity or a null conversion leaves state unchanged and starts a fetch,
                // and every such emission launches a new one.
                if (data != null) {
                    nextState { oldState ->
                        oldState.copy(
                            averageScore = data.averageScore
                        )
                    }
                } else {
                    updateData()
                }
            }
    }

    private fun updateData() {
        // Tied to viewModelScope, so collection stops when the model is cleared.
        viewModelScope.launch {
            // Requests from one year before today up to today, with both dates taken in the
            // device's default zone.
            getScoreTrackerUseCase(
                LocalDate.now().minusYears(1),
                LocalDate.now()
            ).collect { result ->
                when (result) {
                    is ScratchClubCoursesRepositoryResult.SuccessFetchingScoreTracker -> {
                        Log.d("TAG", "NETWORK CALL RETURNED")
                    }
                    is ScratchClubCoursesRepositoryResult.Failed -> {

                    }
                    else -> {
                        logcat { "// TODO show loading and error message" }
                    }
                }
            }
        }
    }


    fun onSubmitClicked() {
        // Emitted before the event launch, so navigation never waits on analytics.
        nextEffect(ScratchClubViewEffect.NavigateToSubmitScorecard)
        sendClickSubmitScoreCTAEvent()
    }

    fun sendOpenTabEvent() {
        viewModelScope.launch {
            sendEventUseCase.invoke(
                "Open App Tab",
                mapOf(
                    "Page" to "Scratch Club"
                )
            )
        }
    }

    private fun sendClickSubmitScoreCTAEvent() {
        viewModelScope.launch {
            sendEventUseCase.invoke(
                "Click Submit Scorecard CTA",
                mapOf("Source" to "Practice")
            )
        }
    }
}
