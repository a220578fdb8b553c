/*
 * Collects coaching user info results and passes only Success results on as an onboarding update
 * to the view model; all other results leave the state unchanged.
 */
package com.jallatro.mobile.dashboard.viewmodel

import com.jallatro.mobile.data.coachingmessenger.repository.CoachingUserInfoRepositoryResult

import kotlinx.coroutines.flow.FlowCollector

class CoachingUserInfoCollector(
    private val viewModel: DashboardViewModel
) : FlowCollector<CoachingUserInfoRepositoryResult> {
    override suspend fun emit(result: CoachingUserInfoRepositoryResult) {
        if (result is CoachingUserInfoRepositoryResult.Success) {
            viewModel.nextState(MessengerBoardingUpdate(result))
        }
    }
}
