/*
 * Keeps the benefits screen state in step with account data. From creation it collects the
 * account-detail use case in viewModelScope, which stops when the view model is cleared. Each
 * emitted account overwrites the Scratch Club flag, which is exposed read-only through
 * scratchClubBenefitsViewStateFlow.
 */
package com.jallatro.mobile.scratchclub.benefits

import androidx.lifecycle.viewModelScope
import com.jallatro.mobile.common.viewmodel.BaseViewModel
import com.jallatro.mobile.nav.topnav.usecase.GetAccountDetailUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class BenefitsViewModel @Inject constructor(
    private val observeGetAccountDetailUseCase: GetAccountDetailUseCase
) : BaseViewModel<BenefitsViewState, BenefitsViewEffect>() {

    /**
     * Starts as false, so the screen reads as not subscribed until the first account arrives.
     */
    private val _scratchClubBenefitsViewStateFlow = MutableStateFlow(BenefitsViewState(false))
    val scratchClubBenefitsViewStateFlow: StateFlow<BenefitsViewState> = _scratchClubBenefitsViewStateFlow.asStateFlow()

    init {
        viewModelScope.launch {
            observeGetAccountDetailUseCase()
                .onEach { account ->
                    _scratchClubBenefitsViewStateFlow.value = _scratchClubBenefitsViewStateFlow.value.copy(account.memberships.scratchClub)
                }
                .collect()
        }
    }

    override fun getInitialViewState() = BenefitsViewState()
}
