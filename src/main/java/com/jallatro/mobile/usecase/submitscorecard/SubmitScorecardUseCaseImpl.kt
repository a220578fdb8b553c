/*
 * Submits a scorecard through the courses repository as a cold Flow. Loading comes before the
 * repository call, and the repository's result follows as the second and last value.
 */
package com.jallatro.mobile.usecase.submitscorecard

import com.jallatro.mobile.data.scratchclub.api.ScorecardRecord
import com.jallatro.mobile.data.scratchclub.repository.ScratchClubCoursesRepository
import com.jallatro.mobile.data.scratchclub.repository.ScratchClubCoursesRepositoryResult

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SubmitScorecardUseCaseImpl @Inject constructor(
    private val coursesRepository: ScratchClubCoursesRepository
) : SubmitScorecardUseCase {

    override suspend fun invoke(scorecard: ScorecardRecord): Flow<ScratchClubCoursesRepositoryResult> = flow {
        emit(ScratchClubCoursesRepositoryResult.Loading)
        // An exception from submitScorecard is not caught here, so it ends the flow after Loading
        // and reaches the collector.
        emit(coursesRepository.submitScorecard(scorecard))
    }
}
