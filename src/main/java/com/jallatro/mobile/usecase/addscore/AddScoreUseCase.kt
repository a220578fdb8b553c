/*
 * Declares an invocable contract that records a drill score for a date, with an optional record
 * id, and returns the repository result as a flow.
 */
package com.jallatro.mobile.usecase.addscore

import com.jallatro.mobile.data.scratchclub.repository.ScratchClubCoursesRepositoryResult
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

interface AddScoreUseCase {
    suspend operator fun invoke(
        drillId: Int,
        recordDate: LocalDate,
        score: Int,
        recordId: Int?
    ): Flow<ScratchClubCoursesRepositoryResult>
}
