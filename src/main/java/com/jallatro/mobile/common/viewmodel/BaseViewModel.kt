/*
 * Holds a screen's state in a StateFlow and sends one-off effects through a SharedFlow, both
 * exposed read-only. Subclasses supply the starting state, change it with nextState and send
 * effects with nextEffect, which emits on viewModelScope. viewEffectProcessed sends null to mark
 * the last effect as handled.
 */
package com.jallatro.mobile.common.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

open abstract class BaseViewModel<ViewState, ViewEffect> : ViewModel() {
    /**
     * Lazy, so the abstract getInitialViewState runs on first access rather than in the base
     * constructor, before subclass fields are set.
     */
    private val _viewStates: MutableStateFlow<ViewState> by lazy { MutableStateFlow(value = getInitialViewState()) }

    /**
     * With no replay buffer, an effect emitted while nothing is collecting is dropped.
     */
    private val _viewEffects: MutableSharedFlow<ViewEffect?> by lazy { MutableSharedFlow() }

    val viewStates: StateFlow<ViewState> by lazy { _viewStates.asStateFlow() }

    val currentViewState: ViewState
        get() {
            return this._viewStates.value
        }

    val viewEffects: SharedFlow<ViewEffect?> by lazy { _viewEffects.asSharedFlow() }

    fun nextState(transformer: (ViewState) -> ViewState) {
        val oldState = this._viewStates.value
        // update retries when the state changes concurrently, so transformer may run more than
        // once and should have no side effects.
        this._viewStates.update(transformer)
        val newState = this._viewStates.value
        this.logState(oldState = oldState, newState = newState)
    }

    fun nextEffect(element: ViewEffect?) {
        this.logEffect(effect = element)

        // Emission runs in a coroutine, so nextEffect returns before collectors see the effect,
        // and nothing is emitted once the view model is cleared.
        viewModelScope.launch {
            this@BaseViewModel._viewEffects.emit(value = element)
        }
    }

    fun viewEffectProcessed() {
        this.nextEffect(element = null)
    }

    protected abstract fun getInitialViewState(): ViewState

    /**
     * Observes [liveData] like observeForever, and removes the observer when this view model is
     * cleared.
     */
    protected fun <T> observeUntilCleared(liveData: LiveData<T>, observer: Observer<T?>) {
        liveData.observeForever(observer)
        addCloseable { liveData.removeObserver(observer) }
    }

    // Logging hooks; they do nothing in this build.
    private fun logState(oldState: ViewState, newState: ViewState) {
    }

    private fun logEffect(effect: ViewEffect?) {
    }

    companion object {
        // Stack frame index of the method that called the logging helper.
        private const val CALLER_METHOD_STACK_INDEX = 5
        fun logCallerMethodName(): String? {
            val stackTrace: Array<StackTraceElement> = Thread.currentThread().stackTrace
            // Returns null when the stack is shallower than the index.
            return stackTrace.getOrNull(CALLER_METHOD_STACK_INDEX)?.methodName
        }
    }
}
