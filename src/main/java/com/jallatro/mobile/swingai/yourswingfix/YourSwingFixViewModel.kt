/*
 * Drives a swing-fix screen: on creation it reads a flaw or video id from the saved navigation
 * arguments, loads that flaw's data, then loads the user's top flaw, and writes each success into
 * the view state. Both loads run in one coroutine on the IO dispatcher, one after the other. User
 * actions become one-off view effects for navigation or a fire-and-forget analytics event.
 */
package com.jallatro.mobile.swingai.yourswingfix

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jallatro.mobile.common.viewmodel.BaseViewModel
import com.jallatro.mobile.data.swingai.repository.SwingAIRepositoryResult
import com.jallatro.mobile.events.SendEventUseCase
import com.jallatro.mobile.swingai.priority.usecase.GetPriorityUseCase
import com.jallatro.mobile.usecase.getflawdata.GetFlawDataUseCase
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logcat.LogPriority
import logcat.logcat

class YourSwingFixViewModel @Inject constructor(
    private val getSwingFlawsUseCase: GetPriorityUseCase,
    private val getFlawDataUseCase: GetFlawDataUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val sendEventUseCase: SendEventUseCase,
) : BaseViewModel<YourSwingFixViewState, YourSwingFixViewEffect>() {

    override fun getInitialViewState(): YourSwingFixViewState = initialViewState

    /**
     * The screen starts with no flaw data; the top flaw keeps the state class's default until the
     * second load succeeds.
     */
    private val initialViewState: YourSwingFixViewState = YourSwingFixViewState(flawData = null)

    init {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Missing arguments become empty strings, so an absent flaw selects the history
                // path and an absent video id is passed on as "".
                val videoIdforFlowData: String = savedStateHandle["video_id"] ?: ""
                val swingFlaw:String= savedStateHandle["flaw"] ?:""
                // A flaw passed in takes precedence; otherwise load the flaw from the video's history
                if (swingFlaw!=""){
                    // collect suspends until this flow completes, so the top-flaw load below only
                    // starts after the flaw-data flow finishes.
                    getFlawDataUseCase(swingFlaw).collect { flawDataResult ->
                        if (flawDataResult is SwingAIRepositoryResult.SuccessGettingFlawData) {
                            Log.d("YOURSWINGFIX", "Loaded flaw data: ${flawDataResult.flawData.flawActual}")
                            nextState { oldState ->
                                oldState.copy(
                                    flawData = flawDataResult.flawData,
                                )
                            }
                        }
                    }

                }else {
                    getFlawDataUseCase.invokeFromHistory(videoIdforFlowData).collect{flawDataResult->
                        if (flawDataResult is SwingAIRepositoryResult.SuccessGettingFlawData) {
                            Log.d("YOURSWINGFIX", "Loaded flaw data: ${flawDataResult.flawData.flawActual}")
                            nextState { oldState ->
                                oldState.copy(
                                    flawData = flawDataResult.flawData,
                                )
                            }
                        }
                    }
                }

                // A non-success result leaves the earlier top flaw in place and only logs.
                getSwingFlawsUseCase().collect { swingFlawsResult ->
                    if (swingFlawsResult is SwingAIRepositoryResult.SuccessGettingUserFlaws) {
                        nextState { oldState ->
                            oldState.copy(topFlaw = swingFlawsResult.userFlaws.topFlaw)
                        }
                    } else {
                        logcat(LogPriority.DEBUG) { "SWINGFLAWS - Error loading swing flaws." }
                    }
                }
            }
        }
    }

    fun playVideo(url: String) {
        val encodedUrl = URLEncoder.encode(url, StandardCharsets.UTF_8.toString())
        nextEffect(YourSwingFixViewEffect.GoToPlayVideo(encodedUrl))
    }

    fun recordAnotherVideo() {
        nextEffect(YourSwingFixViewEffect.GoToRecordAnotherSwing)
    }

    fun sendSwingAnalysisActionEvent(action: String) {
        // Launched in viewModelScope, so a send still in progress is cancelled when the ViewModel
        // is cleared.
        viewModelScope.launch {
        sendEventUseCase(
            eventName = "Swing Analysis Action",
            properties = mapOf("Action" to action)
        )
    }
    }
}
