/*
 * Contract for deleting the record given by recordId, with the outcome delivered as a Flow.
 */
package com.jallatro.mobile.usecase.submitscorecard

import com.jallatro.mobile.data.scratchclub.repository.ScratchClubCoursesRepositoryResult

import kotlinx.coroutines.flow.Flow

interface DeleteScorecardUseCase {
    suspend operator fun invoke(recordId: Int): Flow<ScratchClubCoursesRepositoryResult>
}
