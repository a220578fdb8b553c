/*
 * State update that replaces only the moengageCard field of the dashboard view state with the
 * given card.
 */
package com.jallatro.mobile.dashboard.viewmodel

import com.jallatro.mobile.dashboard.viewstate.DashboardViewState
import com.jallatro.mobile.moengageCard.MoengageCard

class MoengageCardUpdate(
    private val card: MoengageCard
) : DashboardState {
    override fun invoke(oldState: DashboardViewState): DashboardViewState {
        return oldState.copy(moengageCard = card)
    }
}
