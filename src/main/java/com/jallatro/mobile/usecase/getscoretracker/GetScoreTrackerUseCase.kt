/*
 * Contract for loading score-tracker data as a flow of repository results, optionally limited by a
 * start and end date.
 */
package com.jallatro.mobile.usecase.getscoretracker

import com.jallatro.mobile.data.scratchclub.repository.ScratchClubCoursesRepositoryResult
import kotlinx.coroutines.flow.Flow
import java.time.LocalDate

interface GetScoreTrackerUseCase {
    /**
     * The false default is declared here, so any call through the interface that omits shouldFetch
     * passes false to the implementation.
     */
    suspend operator fun invoke(
        startDate: LocalDate?,
        endDate: LocalDate?,
        shouldFetch: Boolean = false,
    ): Flow<ScratchClubCoursesRepositoryResult>
}
