/*
 * Builds a dashboard view state that takes its memberships from the given Account and keeps every
 * other field of the old state.
 */
package com.jallatro.mobile.dashboard.viewmodel

import com.jallatro.mobile.dashboard.viewstate.DashboardViewState
import com.jallatro.mobile.data.account.datasource.entities.Account

class AccountMembershipsUpdate(
    private val result: Account
) : DashboardState {
    override fun invoke(oldState: DashboardViewState): DashboardViewState {
        return oldState.copy(
            memberships = result.memberships
        )
    }
}
