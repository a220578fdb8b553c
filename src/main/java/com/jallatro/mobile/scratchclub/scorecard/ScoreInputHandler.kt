/*
 * Debounces score typing: the field state updates at once, but the view model gets the score only
 * after 500 ms without new input.
 */
package com.jallatro.mobile.scratchclub.scorecard

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.jvm.internal.Ref

private class ScoreInputHandler(
    private val debounceJob: Ref.ObjectRef<Job?>,
    private val coroutineScope: CoroutineScope,
    private val scoreInputValue: MutableState<String>,
    private val viewModel: SubmitScorecardViewModel
) : (String) -> Unit {
    override fun invoke(score: String) {
        scoreInputValue.value = score

        // Cancelling the pending job turns a burst of keystrokes into one dispatch, so debounceJob
        // must outlive each call.
        debounceJob.element?.cancel()
        debounceJob.element = coroutineScope.launch {
            delay(500)
            // Reads the state when the job fires: typing 7, then 72 within 500 ms, sends only 72.
            viewModel.onAction(SubmitScorecardViewAction.ScoreChanged(scoreInputValue.value))
        }
    }
}
