/*
 * Turns the user's swing flaws into view state and turns flaw taps into navigation effects,
 * sending analytics events along the way. onStart collects the priority use case on the IO
 * dispatcher and publishes each successful result through priorityViewStateFlow. Other results are
 * only logged, so the last state stays in place. goToSwingAnalysis emits the navigation effect and
 * then records a "Fix Issue" action. Analytics calls run as separate coroutines in viewModelScope,
 * so they are cancelled when the view model is cleared.
 */
package com.jallatro.mobile.swingai.priority.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.jallatro.mobile.common.viewmodel.BaseViewModel
import com.jallatro.mobile.data.swingai.repository.SwingAIRepositoryResult
import com.jallatro.mobile.events.SendEventUseCase
import com.jallatro.mobile.swingai.priority.usecase.GetPriorityUseCase
import com.jallatro.mobile.swingai.priority.vieweffect.PriorityViewEffect
import com.jallatro.mobile.swingai.priority.viewstate.PriorityViewState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import logcat.LogPriority
import logcat.logcat

class PriorityViewModel @Inject constructor(
    private val getSwingFlawsUseCase: GetPriorityUseCase,
    val userSettingsSharedPreferences: SharedPreferences,
    private val sendEventUseCase: SendEventUseCase,
) : BaseViewModel<PriorityViewState, PriorityViewEffect>() {

    /**
     * Starts from the no-argument PriorityViewState, not from initialViewState, and keeps it until
     * the first successful load replaces it.
     */
    private val _priorityViewStateFlow = MutableStateFlow(PriorityViewState())
    val priorityViewStateFlow: StateFlow<PriorityViewState> = _priorityViewStateFlow.asStateFlow()
    override fun getInitialViewState(): PriorityViewState = initialViewState

    private val initialViewState: PriorityViewState = PriorityViewState(false, null)

    fun goToSwingAnalysis(flaw: String) {
        nextEffect(PriorityViewEffect.GoToSwingAnalysisScreen(flaw))
        sendSwingAIFlawsActionEvent("Fix Issue")
    }

    /**
     * The collection runs in viewModelScope, so it keeps updating state after onStop until the
     * view model is cleared.
     */
    fun onStart() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                getSwingFlawsUseCase().collect { priorityResult ->
                    if (priorityResult is SwingAIRepositoryResult.SuccessGettingUserFlaws) {
                        // The first flag tells whether the user has a top flaw
                        val viewState = PriorityViewState(
                            priorityResult.userFlaws.topFlaw != null,
                            priorityResult.userFlaws,
                        )
                        // StateFlow drops a value equal to the current one, so an identical reload
                        // does not notify collectors.
                        _priorityViewStateFlow.emit(viewState)
                    } else {
                        logcat(LogPriority.DEBUG) { "SWINGFLAWS - Error loading swing flaws." }
                    }
                }
            }
        }
    }

    fun sendOpenTabEvent() {
        viewModelScope.launch {
            sendEventUseCase("Open App Tab", mapOf("Page" to "SwingAI"))
        }
    }

    fun sendSwingAIFlawsActionEvent(action: String) {
        viewModelScope.launch {
            sendEventUseCase("Swing AI Flaws Action", mapOf("Action" to action))
        }
    }

    fun onStop() { }
}

private const val FIRST_SWING = 1
