/*
 * Holds the record-and-track screen's state: a score date range, the score tracker summary,
 * practice sections and delete-dialog flags. It turns user actions into state changes, navigation
 * effects and analytics events. On creation it requests tracker data for the current range and
 * starts observing two local stores, and those observers are what put scores, averages and
 * sections into state. Changing either date requests data again, with the range read back from
 * state. Deleting takes two steps: onDeleteScoreClick records the id and shows the dialog, then
 * the confirm handler deletes that id and clears it.
 */
package com.jallatro.mobile.scratchclub.recordandtrack

import androidx.lifecycle.viewModelScope
import com.jallatro.mobile.common.util.LOCAL_DATE_FORMATTER
import com.jallatro.mobile.common.viewmodel.BaseViewModel
import com.jallatro.mobile.data.scratchclub.datasource.ScoreTrackerLocalStore
import com.jallatro.mobile.data.scratchclub.datasource.ScratchClubLocalStore
import com.jallatro.mobile.data.scratchclub.datasource.entities.asScorecardTrackerData
import com.jallatro.mobile.data.scratchclub.datasource.entities.asScratchClubSection
import com.jallatro.mobile.data.scratchclub.repository.ScratchClubCoursesRepositoryResult
import com.jallatro.mobile.events.SendEventUseCase
import com.jallatro.mobile.usecase.getscoretracker.GetScoreTrackerUseCase
import com.jallatro.mobile.usecase.submitscorecard.DeleteScorecardUseCase
import android.util.Log
import java.time.LocalDate
import javax.inject.Inject
import kotlin.text.contains
import logcat.logcat
import kotlinx.coroutines.launch
import com.jallatro.mobile.data.scratchclub.api.ScorecardRecord
import com.jallatro.mobile.data.scratchclub.datasource.entities.ScratchClubSectionEntity

class ScratchClubRecordAndTrackViewModel @Inject constructor(
  private val getScoreTrackerUseCase: GetScoreTrackerUseCase,
  private val deleteScorecardUseCase: DeleteScorecardUseCase,
  private val scoreTrackerDB: ScoreTrackerLocalStore,
  private val scratchClubDB: ScratchClubLocalStore,
  private val sendEventUseCase: SendEventUseCase
) : BaseViewModel<ScratchClubRecordAndTrackViewState, ScratchClubRecordAndTrackViewEffect>() {

  /**
   * updateData starts from whatever range the current state holds, which by default is the year
   * ending today, set in mockViewState.
   */
  init {
    updateData()
    setupLiveData()
  }

  /**
   * Subscribes to the tracker and section streams of the two local stores and copies each emission
   * into state.
   */
  private fun setupLiveData() {
    // These observers keep receiving updates until the view model is cleared. Null scorecards
    // leave the state unchanged.
    observeUntilCleared(scoreTrackerDB.getLiveScoreTracker()) { scorecard ->
      val scorecardTrackerData = scorecard?.asScorecardTrackerData()
      // Inside nextState the lambda's it is the current view state and shadows this let's it, so
      // the tracker data is referred to by name.
      scorecardTrackerData?.let {
        nextState {
          it.copy(
            averageScore = scorecardTrackerData.asScratchClubRecordAndTrackAverageScoreUiModel(),
            scores = scorecardTrackerData.data,
            scoreTrackerData = scorecardTrackerData
          )
        }
      }
    }
    // Each emission replaces the whole section list, and onDrillClick searches whichever list is
    // current.
    observeUntilCleared(scratchClubDB.getLiveScratchClubSections()) { sections ->
      nextState {
        it.copy(
          sections = sections
        )
      }
    }
  }

  /**
   * Supplies mockViewState as the starting state.
   */
  override fun getInitialViewState(): ScratchClubRecordAndTrackViewState {
    return mockViewState
  }

  /**
   * The new start date is written to state before updateData runs, because updateData reads both
   * dates back from currentViewState instead of taking them as parameters.
   */
  fun onStartDateSelected(date: LocalDate) {
    nextState {
      it.copy(
        datePickerState = it.datePickerState.copy(
          startDate = date
        )
      )
    }
    updateData()
  }

  fun onEndDateSelected(date: LocalDate) {
    nextState {
      it.copy(
        datePickerState = it.datePickerState.copy(
          endDate = date
        )
      )
    }
    updateData()
  }

  /**
   * Collects every response of the tracker use case for the current range. The responses change no
   * state here, so displayed data arrives only through the store observers.
   */
  private fun updateData() {
    viewModelScope.launch {
      val startDate = currentViewState.datePickerState.startDate
      val endDate = currentViewState.datePickerState.endDate
      getScoreTrackerUseCase.invoke(
        startDate,
        endDate
      ).collect { response ->
        when (response) {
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

  /**
   * toInt keeps only the low 32 bits of the id, so the id passes through unchanged only within Int
   * range.
   */
  fun onEditScoreClick(scoreId: Long) {
    nextEffect(ScratchClubRecordAndTrackViewEffect.NavigateToEditScorecard(scoreId.toInt()))
  }

  /**
   * Stores the id for onExitDeleteDialogConfirm, and nothing is deleted until the user confirms.
   */
  fun onDeleteScoreClick(scoreId: Long) {
    nextState {
      it.copy(
        deleteDialogShown = true,
        selectedScorecardRecordId = scoreId.toInt()
      )
    }
  }

  /**
   * The navigation effect is emitted first, and the analytics event is sent in its own coroutine.
   */
  fun onSubmitScorecardClick() {
    nextEffect(ScratchClubRecordAndTrackViewEffect.NavigateToSubmitScorecard)
    sendClickSubmitScoreCTAEvent()
  }

  private fun sendClickSubmitScoreCTAEvent() {
    viewModelScope.launch {
      sendEventUseCase(
        eventName = "Click Submit Scorecard CTA",
        mapOf("Source" to "record & track")
      )
    }
  }

  fun onDeleteDialogCancel() {
    nextState {
      it.copy(deleteDialogShown = false)
    }
  }

  /**
   * The dialog closes at once. The deletion then targets the id saved by onDeleteScoreClick and
   * returns without a request if no id is set.
   */
  fun onExitDeleteDialogConfirm() {
    nextState {
      it.copy(deleteDialogShown = false)
    }
    viewModelScope.launch {
      val courseRecordId = currentViewState.selectedScorecardRecordId ?: return@launch
      deleteScorecardUseCase.invoke(
        courseRecordId
      ).collect { response ->
        when (response) {
          is ScratchClubCoursesRepositoryResult.SuccessDeletingScorecard -> {
            Log.d("TAG", "NETWORK CALL RETURNED")
          }

          is ScratchClubCoursesRepositoryResult.Failed -> {
          }

          else -> {
            logcat { "// TODO show loading and error message" }
          }
        }
        // The id is cleared after each response, so a later confirm without a new selection does
        // nothing.
        nextState {
          it.copy(selectedScorecardRecordId = null)
        }
      }
    }
  }

  /**
   * Both dates go into the effect as strings formatted by LOCAL_DATE_FORMATTER.
   */
  fun onFullScreenChartClick(chartType: String) {
    val startDate = currentViewState.datePickerState.startDate
    val endDate = currentViewState.datePickerState.endDate
    nextEffect(
      ScratchClubRecordAndTrackViewEffect.NavigateToFullScreenChart(
        LOCAL_DATE_FORMATTER.format(startDate),
        LOCAL_DATE_FORMATTER.format(endDate),
        chartType
      )
    )
  }

  fun onDrillClick(chartType: String) {
    sendRecordTrackSelectionEvent(chartType)
    // With no section name containing chartType (or no sections yet) there is nothing to open.
    // The match is case-sensitive against the uppercased name, so chartType must itself be
    // uppercase.
    val targetSection = currentViewState.sections?.firstOrNull {
      // For example, chartType "PUTTING" matches a section named "Putting Drills", because its
      // uppercased name contains that text.
      it.name.uppercase().contains(chartType)
    }
    targetSection?.let {
      nextEffect(
        ScratchClubRecordAndTrackViewEffect.NavigateToPracticeDrillsTrainingListScreen(
          it.asScratchClubSection()
        )
      )
    }
  }

  /**
   * SCORE sends no event, and each other listed type maps to a fixed action label. An unlisted
   * value still sends the event, with clickAction left at its initial value.
   */
  private fun sendRecordTrackSelectionEvent(chartType: String) {
    var clickAction = String()
    when (chartType) {
      ChartType.SCORE.toString() -> {
        return
      }

      ChartType.CHIPPING.toString() -> {
        clickAction = "Improve Chipping & Bunkers"
      }

      ChartType.PUTTING.toString() -> {
        clickAction = "Improve Putting"
      }

      ChartType.MENTAL.toString() -> {
        clickAction = "Improve Mental Game Score"
      }

      ChartType.WEDGE.toString() -> {
        clickAction = "Improve Wedge Game"
      }

      ChartType.DRIVING.toString() -> {
        clickAction = "Improve Driving"
      }

      ChartType.STRIKING.toString() -> {
        clickAction = "Improve Ball Striking"
      }
    }
    viewModelScope.launch {
      sendEventUseCase.invoke(
        eventName = "Record & Track Improve Selection",
        mapOf("Action" to clickAction)
      )
    }
  }
}

/**
 * This is a top-level value, so LocalDate.now() is evaluated once when it is first initialized.
 * View models created later in the same process share that range.
 */
private val mockViewState =
    ScratchClubRecordAndTrackViewState(
        datePickerState =
        DatePickerViewState(
            startDate = LocalDate.now().minusYears(1),
            endDate = LocalDate.now(),
            minDate = LocalDate.now().minusYears(1),
            maxDate = LocalDate.now(),
        ),
        averageScore = ScratchClubRecordAndTrackAverageScoreUiModel(),
        scores = listOf<ScorecardRecord>(),
        scoreTrackerData = null,
        deleteDialogShown = false,
        selectedScorecardRecordId = null,
        sections = listOf<ScratchClubSectionEntity>()
    )
