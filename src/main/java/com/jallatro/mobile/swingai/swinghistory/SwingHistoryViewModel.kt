/*
 * Holds the swing history screen's state. On creation it collects the user's swings into the list.
 * Deletion takes two steps: deleteSwing records a pending videoId, then either
 * confirmSwingDeletion deletes it through the use case or cancelSwingDeletion clears it. Opening a
 * video is sent as a one-off effect rather than stored in state.
 */
package com.jallatro.mobile.swingai.swinghistory

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.jallatro.mobile.common.viewmodel.BaseViewModel
import com.jallatro.mobile.data.swingai.api.SwingHistoryModel
import com.jallatro.mobile.data.swingai.repository.SwingAIRepositoryResult
import com.jallatro.mobile.swingai.swinghistory.usecase.DeleteUserSwingUseCase
import com.jallatro.mobile.usecase.getuserswings.GetUserSwingsUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logcat.logcat

class SwingHistoryViewModel @Inject constructor(
    private val getUserSwingsUseCase: GetUserSwingsUseCase,
    private val deleteUserSwingUseCase: DeleteUserSwingUseCase,
) : BaseViewModel<SwingHistoryViewState, SwingHistoryViewEffect>() {

    override fun getInitialViewState(): SwingHistoryViewState = initialViewState

    private val initialViewState: SwingHistoryViewState =
        SwingHistoryViewState(
            swings = emptyList(),
        )

    /**
     * Loading starts as soon as the view model is built, so the screen does not have to request
     * it.
     */
    init {
        loadUserSwings()
    }

    private fun loadUserSwings() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                getUserSwingsUseCase().collect {
                    // Any other result is only logged, and the list keeps whatever it held before.
                    if (it is SwingAIRepositoryResult.SuccessGettingUserSwings) {
                        val swings: List<SwingHistoryModel> = it.swingHistory.videoData
                        Log.d("SWINGHISTORY", "Loaded user swings: ${swings.size}")
                        // Each successful emission replaces the whole list rather than appending
                        // to it.
                        nextState {
                            it.copy(swings = swings)
                        }
                    } else {
                        logcat { "SWINGHISTORY - Error loading swing history." }
                    }
                }
            }
        }
    }

    fun goToVideo(swing: SwingHistoryModel) {
        nextEffect(SwingHistoryViewEffect.GoToVideoPlayer(swing))
    }

    /**
     * Only marks the swing as pending; nothing is deleted until confirmSwingDeletion runs.
     */
    fun deleteSwing(swing: SwingHistoryModel) {
        nextState {
            it.copy(
                videoIdToDelete = swing.videoId,
            )
        }
    }

    fun confirmSwingDeletion() {
        // With no pending id it returns without calling the use case. The id is read once here, so
        // later state changes cannot change which video is deleted.
        val videoId = currentViewState.videoIdToDelete ?: return
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                deleteUserSwingUseCase(videoId).collect { result ->
                    if (result is SwingAIRepositoryResult.Success) {
                        // Success removes every swing whose videoId matches, so three swings with
                        // one match leave two.
                        nextState { state ->
                            state.copy(
                                swings = state.swings.filterNot { it.videoId == videoId },
                                videoIdToDelete = null
                            )
                        }
                    } else {
                        // todo - show error
                        nextState {
                            // On failure the pending id is still cleared, and the list is left
                            // unchanged.
                            it.copy(videoIdToDelete = null)
                        }
                    }
                }
            }
        }
    }

    fun cancelSwingDeletion() {
        nextState { it.copy(videoIdToDelete = null) }
    }

}
