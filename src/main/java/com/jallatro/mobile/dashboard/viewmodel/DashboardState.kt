package com.jallatro.mobile.dashboard.viewmodel

import com.jallatro.mobile.dashboard.viewstate.DashboardViewState

/**
 * One dashboard state update: takes the old state and returns the new one, as nextState expects.
 */
interface DashboardState : (DashboardViewState) -> DashboardViewState {
    /**
     * Must return a complete state. Whatever this returns replaces the old state as a whole.
     */
    override fun invoke(oldState: DashboardViewState): DashboardViewState
}
