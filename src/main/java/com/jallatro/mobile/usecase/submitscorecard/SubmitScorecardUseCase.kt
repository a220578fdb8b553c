/*
 * Contract for submitting a ScorecardRecord, with progress and outcome delivered as a Flow of
 * ScratchClubCoursesRepositoryResult values.
 */
package com.jallatro.mobile.usecase.submitscorecard

import com.jallatro.mobile.data.scratchclub.api.ScorecardRecord
import com.jallatro.mobile.data.scratchclub.repository.ScratchClubCoursesRepositoryResult

import kotlinx.coroutines.flow.Flow

interface SubmitScorecardUseCase {
    suspend operator fun invoke(scorecard: ScorecardRecord): Flow<ScratchClubCoursesRepositoryResult>
}
