/*
 * Tracks whether the account has the swingfixAI membership, for the Swing AI intro screen. On
 * construction it subscribes to the account-detail use case in viewModelScope. It copies each
 * emitted account's flag into swingAiViewStateFlow, which starts at false.
 */
package com.jallatro.mobile.swingai.swingaiintro

import androidx.lifecycle.viewModelScope
import com.jallatro.mobile.common.viewmodel.BaseViewModel
import com.jallatro.mobile.nav.topnav.usecase.GetAccountDetailUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SwingAiIntroViewModel @Inject constructor(
    private val observeGetAccountDetailUseCase: GetAccountDetailUseCase,
) : BaseViewModel<SwingAiIntroViewState, SwingAiIntroViewEffect>() {

    /**
     * Backing flow, kept private so only this class can change the membership flag.
     */
    private val _swingAiViewStateFlow = MutableStateFlow(value = SwingAiIntroViewState(swingAISub = false))
    val swingAiViewStateFlow: StateFlow<SwingAiIntroViewState> = _swingAiViewStateFlow.asStateFlow()

    init {
        viewModelScope.launch {
            // collect() with no action only drives onEach, and collection ends when viewModelScope
            // is cancelled. Each emission copies the current state, so other fields would keep
            // their values.
            observeGetAccountDetailUseCase()
                .onEach { account ->
                    _swingAiViewStateFlow.value = _swingAiViewStateFlow.value.copy(
                        swingAISub = account.memberships.swingfixAI,
                    )
                }
                .collect()
        }
    }

    private val initialViewState = SwingAiIntroViewState()

    /**
     * Returns a default instance built apart from swingAiViewStateFlow, so it never shows the
     * collected membership flag.
     */
    override fun getInitialViewState(): SwingAiIntroViewState = initialViewState
}
