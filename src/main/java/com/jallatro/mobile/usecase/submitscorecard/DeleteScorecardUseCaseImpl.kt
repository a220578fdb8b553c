/*
 * Deletes a score tracker record through the courses repository. The flow is cold: each collection
 * first emits Loading and then the repository's result, so collectors get two values unless the
 * call throws.
 */
package com.jallatro.mobile.usecase.submitscorecard

import com.jallatro.mobile.data.scratchclub.repository.ScratchClubCoursesRepository
import com.jallatro.mobile.data.scratchclub.repository.ScratchClubCoursesRepositoryResult

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeleteScorecardUseCaseImpl @Inject constructor(
    private val coursesRepository: ScratchClubCoursesRepository
) : DeleteScorecardUseCase {

    override suspend fun invoke(recordId: Int): Flow<ScratchClubCoursesRepositoryResult> = flow {
        emit(ScratchClubCoursesRepositoryResult.Loading)
        emit(coursesRepository.deleteScoreTrackerRecord(recordId))
    }
}
