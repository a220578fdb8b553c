/*
 * Single shared update that sets statData to null and keeps every other field of the state.
 */
package com.jallatro.mobile.dashboard.viewmodel

import com.jallatro.mobile.dashboard.viewstate.DashboardViewState

object StatsClearUpdate : DashboardState {
    override fun invoke(oldState: DashboardViewState): DashboardViewState {
        return oldState.copy(statData = null)
    }
}
