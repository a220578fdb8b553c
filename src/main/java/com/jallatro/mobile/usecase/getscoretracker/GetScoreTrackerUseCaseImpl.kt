/*
 * Wraps one repository score-tracker call in a cold flow that first reports loading and then
 * reports the call's result.
 */
package com.jallatro.mobile.usecase.getscoretracker

import com.jallatro.mobile.data.scratchclub.repository.ScratchClubCoursesRepository
import com.jallatro.mobile.data.scratchclub.repository.ScratchClubCoursesRepositoryResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.time.LocalDate
import javax.inject.Inject

class GetScoreTrackerUseCaseImpl @Inject constructor(
    val repository: ScratchClubCoursesRepository,
) : GetScoreTrackerUseCase {

    override suspend operator fun invoke(
        startDate: LocalDate?,
        endDate: LocalDate?,
        shouldFetch: Boolean
    ): Flow<ScratchClubCoursesRepositoryResult> {
        // The flow is cold, so nothing runs until it is collected, and each new collection calls
        // the repository again.
        return flow {
            // Collectors always see Loading before the single real result, so a UI can show
            // progress while the repository call runs.
            emit(ScratchClubCoursesRepositoryResult.Loading)
            emit(repository.fetchScoreTracker(startDate, endDate, shouldFetch))
        }
    }
}
