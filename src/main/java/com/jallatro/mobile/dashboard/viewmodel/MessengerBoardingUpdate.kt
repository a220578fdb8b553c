/*
 * Copies the boarding flag of a successful coaching user info result into isOnboardingVIP; because
 * of the cast, any non-Success result passed in throws.
 */
package com.jallatro.mobile.dashboard.viewmodel

import com.jallatro.mobile.dashboard.viewstate.DashboardViewState
import com.jallatro.mobile.data.coachingmessenger.repository.CoachingUserInfoRepositoryResult

class MessengerBoardingUpdate(
    private val result: CoachingUserInfoRepositoryResult
) : DashboardState {
    override fun invoke(oldState: DashboardViewState): DashboardViewState {
        return oldState.copy(
            isOnboardingVIP = (result as CoachingUserInfoRepositoryResult.Success).data.boarding
        )
    }
}
