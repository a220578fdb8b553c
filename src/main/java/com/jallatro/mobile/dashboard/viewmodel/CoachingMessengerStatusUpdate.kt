/*
 * Derives the dashboard's isCoach flag from a coaching messenger result, leaving all other state
 * fields unchanged.
 */
package com.jallatro.mobile.dashboard.viewmodel

import com.jallatro.mobile.dashboard.viewstate.DashboardViewState
import com.jallatro.mobile.data.coachingmessenger.repository.CoachingMessengerRepositoryResult

class CoachingMessengerStatusUpdate(
    private val result: CoachingMessengerRepositoryResult
) : DashboardState {
    override fun invoke(oldState: DashboardViewState): DashboardViewState {
        // Only a Success result may be passed in, or the cast throws; a null userId yields isCoach
        // false.
        val user = ((result as CoachingMessengerRepositoryResult.Success).data)
        return oldState.copy(
            isCoach = (user.userId ?: "").contains("coaching")
        )
    }
}
