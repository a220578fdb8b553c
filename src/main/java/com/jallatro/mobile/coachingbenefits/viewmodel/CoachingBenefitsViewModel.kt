/*
 * Tracks whether the account has the VIP coaching membership and exposes it as a read-only state
 * flow. On creation it collects the account detail use case's flow in the view model scope and
 * copies the membership flag into the private mutable flow on each emission, until that scope is
 * cancelled.
 */
package com.jallatro.mobile.coachingbenefits.viewmodel

import androidx.lifecycle.viewModelScope

import com.jallatro.mobile.coachingbenefits.vieweffect.CoachingBenefitsViewEffect
import com.jallatro.mobile.coachingbenefits.viewstate.CoachingBenefitsViewState
import com.jallatro.mobile.common.viewmodel.BaseViewModel
import com.jallatro.mobile.nav.topnav.usecase.GetAccountDetailUseCase

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class CoachingBenefitsViewModel @Inject constructor(
    private val observeGetAccountDetailUseCase: GetAccountDetailUseCase
) : BaseViewModel<CoachingBenefitsViewState, CoachingBenefitsViewEffect>() {

    /**
     * Starts false, so observers see no VIP subscription until the first account arrives.
     */
    private val _coachingViewStateFlow = MutableStateFlow(CoachingBenefitsViewState(false))
    val coachingViewStateFlow: StateFlow<CoachingBenefitsViewState> =
        _coachingViewStateFlow.asStateFlow()


    init {
        viewModelScope.launch {
            observeGetAccountDetailUseCase().onEach { account ->
                _coachingViewStateFlow.value =
                    _coachingViewStateFlow.value.copy(vipCoachingSub = account.memberships.vipCoaching)
            }.collect()
        }
    }

    /**
     * Fixed default returned to the base class; account updates only change the separate flow
     * above.
     */
    private val initialViewState =
        CoachingBenefitsViewState()
    override fun getInitialViewState(): CoachingBenefitsViewState =
        initialViewState
}
