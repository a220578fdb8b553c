/*
 * Receives each Account emitted by a flow and hands the dashboard view model a state update that
 * copies in its memberships.
 */
package com.jallatro.mobile.dashboard.viewmodel

import android.util.Log

import com.jallatro.mobile.data.account.datasource.entities.Account

import kotlinx.coroutines.flow.FlowCollector

class AccountDetailsCollector(
    private val viewModel: DashboardViewModel
) : FlowCollector<Account> {
    override suspend fun emit(value: Account) {
        Log.d("myresultLog", value.memberships.toString())
        viewModel.nextState(AccountMembershipsUpdate(value))
    }
}
