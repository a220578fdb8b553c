/*
 * Drives a full-screen score chart: navigation arguments from the SavedStateHandle seed the state,
 * then two sources fill it in, the score tracker use case for that date range and a live section
 * list from the local store. A drill click looks up a section by chart type and emits a navigation
 * effect.
 */
package com.jallatro.mobile.scratchclub.recordandtrack.fullscreenchart

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jallatro.mobile.common.util.LOCAL_DATE_FORMATTER
import com.jallatro.mobile.common.viewmodel.BaseViewModel
import com.jallatro.mobile.data.scratchclub.datasource.ScratchClubLocalStore
import com.jallatro.mobile.data.scratchclub.datasource.entities.asScratchClubSection
import com.jallatro.mobile.data.scratchclub.repository.ScratchClubCoursesRepositoryResult
import com.jallatro.mobile.usecase.getscoretracker.GetScoreTrackerUseCase
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.launch
import logcat.logcat

class ScratchClubFullScreenChartViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getScoreTrackerUseCase: GetScoreTrackerUseCase,
    private val scratchClubDB: ScratchClubLocalStore,
) :
    BaseViewModel<ScratchClubFullScreenChartViewState, ScratchClubFullScreenChartViewEffect>() {

    /**
     * Declared above init, so it is set before updateData reads the dates; null unless all three
     * arguments are present.
     */
    private val extractedState = extractData(savedStateHandle)

    init {
        updateData()
        setupLiveData()
    }

    override fun getInitialViewState(): ScratchClubFullScreenChartViewState {
        // Without arguments both dates fall back to today and the chart type to the literal
        // "NULL".
        val startDate = extractedState?.startDate ?: LocalDate.now()
        val endDate = extractedState?.endDate ?: LocalDate.now()
        val chartType = extractedState?.chartType ?: "NULL"
        return ScratchClubFullScreenChartViewState(
            startDate,
            endDate,
            chartType,
            null,
            null
        )
    }

    /**
     * Runs once, for the date range held in the state when it starts, and keeps collecting until
     * viewModelScope is cancelled.
     */
    private fun updateData() = viewModelScope.launch {
        getScoreTrackerUseCase(currentViewState.startDate, currentViewState.endDate).collect {
            when (it) {
                is ScratchClubCoursesRepositoryResult.SuccessFetchingScoreTracker -> {
                    // Each success replaces the score data; any result other than success or
                    // Failed is only logged.
                    nextState {
                        state -> state.copy(scoreTrackerData = it.data)
                    }
                }

                is ScratchClubCoursesRepositoryResult.Failed -> {
                    // Failures leave the state unchanged
                }

                else -> logcat { "// TODO show loading and error message" }
            }
        }
    }

    private fun setupLiveData() {
        // Every emission from the store replaces the whole sections list in the state.
        observeUntilCleared(scratchClubDB.getLiveScratchClubSections()) {
            nextState {
                state -> state.copy(sections = it)
            }
        }
    }

    fun onDrillClick(chartType: String) {
        // chartType is matched as given against the upper-cased name, so "PUTTING" finds "Putting
        // Drills" but "putting" finds nothing; the first match wins.
        val courseName =
            currentViewState.sections?.firstOrNull { it.name.uppercase().contains(chartType) }
        // Before sections have loaded, or with no matching section, this is null, so no
        // navigation happens.
        if (courseName != null) nextEffect(
            ScratchClubFullScreenChartViewEffect.NavigateToPracticeDrillsTrainingListScreen(
                courseName.asScratchClubSection()
            )
        )
    }

    /**
     * Needs all three keys, otherwise returns null and the defaults apply; a key holding null
     * makes requireNotNull throw, and a date string the formatter rejects throws while parsing.
     */
    private fun extractData(savedStateHandle: SavedStateHandle) =
        if (savedStateHandle.contains("SCORE_TRACKER_START_DATE_ARG_KEY") &&
            savedStateHandle.contains("SCORE_TRACKER_END_DATE_ARG_KEY") &&
            savedStateHandle.contains("SCORE_TRACKER_CHART_TYPE_ARG_KEY")
        ) {
            ScratchClubFullScreenChartViewState(
                startDate = LocalDate.from(
                    LOCAL_DATE_FORMATTER.parse(
                        requireNotNull(savedStateHandle.get<String>("SCORE_TRACKER_START_DATE_ARG_KEY"))
                    )
                ),
                endDate = LocalDate.from(
                    LOCAL_DATE_FORMATTER.parse(
                        requireNotNull(savedStateHandle.get<String>("SCORE_TRACKER_END_DATE_ARG_KEY"))
                    )
                ),
                chartType = requireNotNull(savedStateHandle.get<String>("SCORE_TRACKER_CHART_TYPE_ARG_KEY")),
                scoreTrackerData = null,
                sections = null
            )
        } else {
            null
        }

}
