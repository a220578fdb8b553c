/*
 * Backs a scratch-club drill details screen. It loads a drill from the local store using an id
 * taken from saved state, and rebuilds the view state with the drill and its video player state
 * each time the drill emits. User actions arrive through onAction and become either navigation
 * effects or state changes. Deleting a score takes two steps: DeleteClicked stores the record id
 * and opens a dialog, then DeleteDialogConfirmed consumes that id and runs the delete use case.
 * Analytics events are sent when the video starts and when it finishes; finishing is judged from
 * the currentPosition and duration fields, which are set from outside.
 */
package com.jallatro.mobile.scratchclub.practice.drilldetails

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jallatro.mobile.common.viewmodel.BaseViewModel
import com.jallatro.mobile.common.videoplayer.VideoPlayerViewState
import com.jallatro.mobile.data.scratchclub.datasource.ScratchClubLocalStore
import com.jallatro.mobile.data.scratchclub.datasource.entities.asScratchClubDrill
import com.jallatro.mobile.data.scratchclub.repository.ScratchClubCoursesRepositoryResult
import com.jallatro.mobile.data.signin.datasource.SharedPreferencesStore
import com.jallatro.mobile.events.SendEventUseCase
import com.jallatro.mobile.usecase.addscore.DeleteScoreUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import logcat.logcat

class ScratchClubPracticeDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val scratchClubDb: ScratchClubLocalStore,
    private val deleteScoreUseCase: DeleteScoreUseCase,
    private val sendEventUseCase: SendEventUseCase,
    private val sharedPreferencesStore: SharedPreferencesStore
) : BaseViewModel<ScratchClubPracticeDetailsViewState, ScratchClubPracticeDetailsViewEffect>() {

    /**
     * A missing argument falls back to drill id 0.
     */
    private val drillId: Int = savedStateHandle.get<Int>("practice_drill_content_uri") ?: 0

    /**
     * Only the string value "true" enables autoplay; any other value, or no value at all, leaves
     * it off.
     */
    private val autoPlay: Boolean =
        savedStateHandle.get<Any>("autoplay_key") == "true"

    /**
     * Playback position, written by the caller and read only by sendDrillVideoCompletedEvent, in
     * the same unit as duration.
     */
    var currentPosition: Long = 0

    var duration: Long = 0

    init {
        // This block comes after drillId and autoPlay, so both are already set when observation
        // starts.
        setupLiveData()
    }

    /**
     * Playback starts from the autoplay argument alone; the drill and the pending record stay
     * empty until the observed drill arrives.
     */
    override fun getInitialViewState(): ScratchClubPracticeDetailsViewState = ScratchClubPracticeDetailsViewState(
        drill = null,
        deleteDialogShown = false,
        playingVideo = autoPlay,
        pendingRecordId = null
    )

    private fun setupLiveData() {
        val drill = scratchClubDb.getLiveScratchClubDrill(drillId)
        // Each emission rebuilds the drill and player state; a null entity gives a null drill and
        // an empty video string. playingVideo is computed before the first-play flag is cleared,
        // so only an emission that finds the flag set forces playback; later emissions set
        // playingVideo back to autoPlay.
        observeUntilCleared(drill) { entity ->
            nextState { oldState ->
                val state = oldState.copy(
                    drill = entity?.asScratchClubDrill(),
                    videoPlayerState = VideoPlayerViewState(entity?.video.orEmpty()),
                    playingVideo = autoPlay || sharedPreferencesStore.getShouldPlayScVideoFirst()
                )
                // The first-play flag is consumed once the video has been started
                if (sharedPreferencesStore.getShouldPlayScVideoFirst()) {
                    sendDrillVideoStartedEvent()
                    sharedPreferencesStore.setShouldPlayScVideoFirst(false)
                }
                state
            }
        }
    }

    fun onAction(action: ScratchClubPracticeDetailsAction) {
        when (action) {
            is ScratchClubPracticeDetailsAction.EditClicked -> nextEffect(
                ScratchClubPracticeDetailsViewEffect.NavigateToEditScore(action.data)
            )
            is ScratchClubPracticeDetailsAction.DeleteClicked -> nextState {
                // The record id is kept in state so the confirm action knows which score to
                // delete.
                it.copy(
                    deleteDialogShown = true,
                    pendingRecordId = action.data.drillRecordId
                )
            }
            is ScratchClubPracticeDetailsAction.SubmitClicked -> nextEffect(
                ScratchClubPracticeDetailsViewEffect.NavigateToSubmitScore
            )
            ScratchClubPracticeDetailsAction.DeleteDialogConfirmed -> {
                // The id is captured here because the state update just below clears it.
                val recordId = currentViewState.pendingRecordId!!
                nextState {
                    it.copy(
                        deleteDialogShown = false,
                        pendingRecordId = null
                    )
                }
                // Deletion runs in viewModelScope, so collection stops when the view model is
                // cleared; each result is only logged.
                viewModelScope.launch {
                    deleteScoreUseCase(drillId, recordId).collect {
                        when (it) {
                            is ScratchClubCoursesRepositoryResult.SuccessDeletingDrillScore -> {
                                Log.d("TAG", "SUCCESS")
                            }
                            is ScratchClubCoursesRepositoryResult.Failed -> {
                                Log.d("TAG", "ERROR - ${it.message ?: "no message"}")
                            }
                            else -> logcat { "// TODO show loading and error message" }
                        }
                    }
                }
            }
            // Cancelling clears the pending id, so no stale record id remains for a later dialog.
            ScratchClubPracticeDetailsAction.DeleteDialogCancelled -> nextState {
                it.copy(
                    deleteDialogShown = false,
                    pendingRecordId = null
                )
            }
            is ScratchClubPracticeDetailsAction.VideoThumbnailClicked -> nextState {
                it.copy(playingVideo = true)
            }
        }
    }

    fun sendDrillVideoStartedEvent() {
        // Fire-and-forget: the event is sent in viewModelScope without waiting for the result.
        viewModelScope.launch { sendEventUseCase("Drill Video Started") }
    }

    // Counts as completed once more than 98% of the video has been played
    fun sendDrillVideoCompletedEvent() {
        // For example, duration 60000 and currentPosition 59400 give 99, which passes; a position
        // of 58800 gives 98, which does not.
        val progressPercentage = ((1.0/duration * currentPosition)*100).toInt()
        // The duration check is needed because with duration 0 the ratio is infinite, and any
        // positive position would convert to a huge percentage.
        if (duration != 0L && progressPercentage > 98) {
            sendEventUseCase("Drill Video Completed")
        }
    }
}
