/*
 * Collects coaching messenger results and turns only Success results into a status update for the
 * view model; every other result is dropped without changing state.
 */
package com.jallatro.mobile.dashboard.viewmodel

import com.jallatro.mobile.data.coachingmessenger.repository.CoachingMessengerRepositoryResult

import kotlinx.coroutines.flow.FlowCollector

class CoachingMessengerCollector(
    private val viewModel: DashboardViewModel
) : FlowCollector<CoachingMessengerRepositoryResult> {
    override suspend fun emit(result: CoachingMessengerRepositoryResult) {
        if (result is CoachingMessengerRepositoryResult.Success) {
            viewModel.nextState(CoachingMessengerStatusUpdate(result))
        }
    }
}
