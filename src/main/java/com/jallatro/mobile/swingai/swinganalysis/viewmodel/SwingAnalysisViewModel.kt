/*
 * Loads the flaw details for one analysed swing and turns user taps into one-shot navigation
 * effects. On creation it reads the flaw or video id from the saved state, fetches matching data
 * on the IO dispatcher, and folds each successful result into the view state. The click handlers
 * emit effects through nextEffect. The video handler reads the fix-video address from the current
 * state, so it depends on loading having finished. Analytics go out through a separate use case.
 */
package com.jallatro.mobile.swingai.swinganalysis.viewmodel

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jallatro.mobile.common.viewmodel.BaseViewModel
import com.jallatro.mobile.data.swingai.repository.SwingAIRepositoryResult
import com.jallatro.mobile.events.SendEventUseCase
import com.jallatro.mobile.swingai.swinganalysis.vieweffect.SwingAnalysisViewEffect
import com.jallatro.mobile.swingai.swinganalysis.viewstate.SwingAnalysisResult
import com.jallatro.mobile.swingai.swinganalysis.viewstate.SwingAnalysisViewState
import com.jallatro.mobile.usecase.getflawdata.GetFlawDataUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logcat.LogPriority
import logcat.logcat

@HiltViewModel
class SwingAnalysisViewModel @Inject constructor(
    private val getFlawDataUseCase: GetFlawDataUseCase,
    savedStateHandle: SavedStateHandle,
    private val sendEventUseCase: SendEventUseCase
    ): BaseViewModel<SwingAnalysisViewState, SwingAnalysisViewEffect>() {

    /**
     * The initial state of the View.
     */
    override fun getInitialViewState(): SwingAnalysisViewState = initialViewState

    /**
     * Starts pessimistic: the result stays NEEDS_IMPROVEMENT until a flaw lookup reports
     * acceptable data, and flawData stays null until any lookup succeeds.
     */
    private val initialViewState: SwingAnalysisViewState = SwingAnalysisViewState(
            swingAnalysisResult = SwingAnalysisResult.NEEDS_IMPROVEMENT,
            flaw = savedStateHandle.get("flaw"),
            videoId = savedStateHandle.get("video_id"),
            flawData = null
        )

    /**
     * A flaw takes precedence over a video id: with both present only the flaw lookup runs, and
     * with neither nothing is fetched, leaving the initial state in place.
     */
    private fun loadFlawData() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Both keys are read once when the coroutine starts, so later state changes do not
                // redirect this load.
                val flaw = currentViewState.flaw
                val videoId = currentViewState.videoId

                if (flaw != null) {
                    // Every emitted result is handled; non-success results are only logged and
                    // leave the state unchanged.
                    getFlawDataUseCase(flaw).collect { repositoryResult: SwingAIRepositoryResult ->
                        if (repositoryResult is SwingAIRepositoryResult.SuccessGettingFlawData) {
                            Log.d("SWINGANALYSIS", "Loaded flaw data: ${repositoryResult.flawData.flawActual}")
                            // For example, acceptable = true yields ACCEPTABLE_RANGE, and false
                            // yields NEEDS_IMPROVEMENT.
                            nextState { oldState ->
                                oldState.copy(
                                    swingAnalysisResult = if (repositoryResult.flawData.acceptable) SwingAnalysisResult.ACCEPTABLE_RANGE else SwingAnalysisResult.NEEDS_IMPROVEMENT,
                                    flawData = repositoryResult.flawData
                                )
                            }
                        } else {
                            logcat(LogPriority.DEBUG) { "SWINGHISTORY - Error loading swing history." }
                        }
                    }
                } else if (videoId != null) {
                    getFlawDataUseCase.invokeFromHistory(videoId).collect { repositoryResult: SwingAIRepositoryResult ->
                        if (repositoryResult is SwingAIRepositoryResult.SuccessGettingFlawData) {
                            Log.d("SWINGANALYSIS", "Loaded flaw data: ${repositoryResult.flawData.flawActual}")
                            // The history path only stores the data and never touches
                            // swingAnalysisResult, so that field keeps its prior value.
                            nextState { oldState ->
                                oldState.copy(
                                    flawData = repositoryResult.flawData
                                )
                            }
                        } else {
                            logcat(LogPriority.DEBUG) { "SWINGHISTORY - Error loading swing history." }
                        }
                    }
                }
            }
        }
    }

    /**
     * Triggers when I press the Fix This CTA.
     */
    fun onSwingAnalysisResultAction() {
        nextEffect(SwingAnalysisViewEffect.GoToSwingFix)
    }

    /**
     * Navigates to the pro tips.
     */
    fun onProTipsResultAction() {
        nextEffect(SwingAnalysisViewEffect.GoToProTips)
    }

    /**
     * Triggers when I press the Record Another Swing CTA.
     */
    fun onSwingAnalysisActionClick() {
        nextEffect(
            SwingAnalysisViewEffect.GoToRecordAnotherSwing
        )
    }

    /**
     * Triggers when I want to see a video.
     */
    fun onVideoClick() {
        // Percent-encodes the address as form data, so "a b/c" becomes "a+b%2Fc", and the effect
        // carries this escaped form.
        val encodedVideoUri: String = URLEncoder.encode(
            currentViewState.flawData?.swingFixVideo,
            StandardCharsets.UTF_8.toString()
        )
        nextEffect(SwingAnalysisViewEffect.GoToSwingAnalysisVideoPlayerScreen(encodedVideoUri))
    }

    /**
     * Sends a fixed event name with the given action as its only property, inside viewModelScope
     * so the call is cancelled along with the view model.
     */
    fun sendSwingAnalysisActionEvent(action: String){
        val event = "Swing Analysis Action"
        viewModelScope.launch {
            sendEventUseCase(event, mapOf("Action" to action))
        }
    }

    /**
     * Declared after initialViewState, so loading starts only once that property has been
     * assigned.
     */
    init {
        loadFlawData()
    }
}
