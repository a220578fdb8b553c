/*
 * Screen logic for a list of swing videos. Video ids and an optional flaw come from saved state,
 * and their statuses are loaded once when the model is created. In edit mode the user removes
 * swings from the shown list only, and cancel restores a snapshot taken when editing was toggled.
 * Selecting a swing goes one of two ways: with a flaw, a fix call leads to the analysis screen;
 * without one, a top-flaw call leads to the priority screen. State changes go through nextState,
 * and one-time navigation goes through nextEffect.
 */
package com.jallatro.mobile.swingai.analyzeswings.viewmodel

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jallatro.mobile.common.viewmodel.BaseViewModel
import com.jallatro.mobile.data.swingai.api.SwingVideoStatusModel
import com.jallatro.mobile.data.swingai.repository.SwingAIRepositoryResult
import com.jallatro.mobile.swingai.analyzeswings.usecase.FixSwingUseCase
import com.jallatro.mobile.swingai.analyzeswings.usecase.GetSwingStatusUseCase
import com.jallatro.mobile.swingai.analyzeswings.usecase.SetTopFlawUseCase
import com.jallatro.mobile.swingai.analyzeswings.vieweffect.AnalyzeSwingsViewEffect
import com.jallatro.mobile.swingai.analyzeswings.vieweffect.AnalyzeSwingsViewEffect.GoBack
import com.jallatro.mobile.swingai.analyzeswings.vieweffect.AnalyzeSwingsViewEffect.GoToPriority
import com.jallatro.mobile.swingai.analyzeswings.vieweffect.AnalyzeSwingsViewEffect.GoToRecordSwing
import com.jallatro.mobile.swingai.analyzeswings.vieweffect.AnalyzeSwingsViewEffect.GoToSwingAnalysis
import com.jallatro.mobile.swingai.analyzeswings.viewstate.AnalyzeSwingsViewState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AnalyzeSwingsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getSwingStatusUseCase: GetSwingStatusUseCase,
    private val fixSwingUseCase: FixSwingUseCase,
    private val setTopFlawUseCase: SetTopFlawUseCase,
) : BaseViewModel<AnalyzeSwingsViewState, AnalyzeSwingsViewEffect>() {

    /**
     * A null value here means no statuses are ever loaded, because getSwingStatuses returns before
     * launching.
     */
    private val videoIdsString: String? = savedStateHandle["video_id"]
    /**
     * Snapshot of the list that onCancel restores; it starts empty until onEdit runs.
     */
    private var previousSwingVideos: List<SwingVideoStatusModel> = listOf()

    /**
     * Its presence decides which branch onSwingSelected takes.
     */
    private val checkingFlaw: String? = savedStateHandle["flaw"]

    init {
        getSwingStatuses()
    }

    private fun getSwingStatuses() {
        // Ids come as a comma-separated list, possibly wrapped in brackets
        val videoIds = videoIdsString?.split(",")?.map { it.trim().toString().replace("[","").replace("]","") } ?: return
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Every emitted result is handled in turn, so each success replaces the whole
                // list, while any other result is only logged and leaves state unchanged.
                getSwingStatusUseCase.invoke(videoIds).collect { result ->
                    when (result) {
                        is SwingAIRepositoryResult.SuccessGettingSwingStatuses -> {
                            nextState { oldState ->
                                oldState.copy(swingVideos = result.swingData)
                            }
                        }

                        else -> Log.d("TAG", "Error getting swings.")
                    }
                }
            }
        }
    }

    /**
     * Back does not navigate by itself; it only opens the warning dialog, and leaving happens in
     * onExitWarningDialogConfirm.
     */
    fun onBack() {
        nextState { oldState ->
            oldState.copy(showExitWarningDialog = true)
        }
    }

    fun onEdit() {
        // The snapshot is retaken on every toggle, so cancel restores the list as it was at the
        // most recent call.
        previousSwingVideos = viewStates.value.swingVideos
        nextState { oldState ->
            oldState.copy(
                isEditing = !oldState.isEditing
            )
        }
    }

    fun onSwingSelected(swing: SwingVideoStatusModel) {
        // A non-null, non-empty flaw means a specific flaw is being checked, so the swing is sent
        // to be fixed; otherwise it becomes the top flaw.
        if (!checkingFlaw.isNullOrEmpty() && checkingFlaw !=  "") {
            addSwing(swing)
        } else {
            setTopFlaw(swing)
        }
    }

    private fun setTopFlaw(swing: SwingVideoStatusModel) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Only a Success result navigates; failures are logged and the user stays on this
                // screen.
                setTopFlawUseCase.invoke(swing.videoId).collect { result ->
                    when (result) {
                        is SwingAIRepositoryResult.Success -> {
                            nextEffect(
                                GoToPriority
                            )
                        }

                        else -> Log.d("TAG", "Set Top Flaw")
                    }
                }
            }
        }
    }

    private fun addSwing(swing: SwingVideoStatusModel) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // On success the analysis screen receives both the chosen swing and the flaw being
                // checked.
                fixSwingUseCase.invoke(swing.videoId).collect { result ->
                    when (result) {
                        is SwingAIRepositoryResult.Success -> {
                            nextEffect(
                                GoToSwingAnalysis(
                                    swing,
                                    checkingFlaw
                                )
                            )
                        }

                        else -> Log.d("TAG", "Set Top Flaw")
                    }
                }
            }
        }
    }

    /**
     * Removes every entry with this id from the displayed list only; nothing is sent to the
     * repository.
     */
    fun onMarkDeleteSwing(id: String) {
        nextState { oldState ->
            oldState.copy(
                swingVideos = oldState.swingVideos.filter { it.videoId != id },
                isChanged = true
            )
        }
    }

    fun onRecordAnotherScreen() {
        nextEffect(
            GoToRecordSwing
        )
    }

    /**
     * Discards removals made since the last onEdit by putting the snapshot back.
     */
    fun onCancel() {
        nextState { oldState ->
            oldState.copy(
                isEditing = false,
                swingVideos = previousSwingVideos,
                isChanged = false
            )
        }
    }

    /**
     * Keeps the filtered list as it is and leaves edit mode; no repository call is made here.
     */
    fun saveChanges() {
        nextState { oldState ->
            oldState.copy(
                isEditing = false,
                isChanged = false
            )
        }
    }

    fun onExitWarningDialogCancel() {
        nextState { oldState ->
            oldState.copy(showExitWarningDialog = false)
        }
    }

    fun onExitWarningDialogConfirm() {
        nextEffect(GoBack)
    }

    override fun getInitialViewState(): AnalyzeSwingsViewState = initialViewState

    private val initialViewState: AnalyzeSwingsViewState = AnalyzeSwingsViewState()
}
