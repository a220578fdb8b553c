/*
 * Builds a request from the date, score and optional record id, then emits the single result of
 * the repository call. The flow is cold, so the request only goes out when the returned flow is
 * collected, and it goes out again on each collection.
 */
package com.jallatro.mobile.usecase.addscore

import com.jallatro.mobile.data.scratchclub.api.request.ScratchClubDrillRequest
import com.jallatro.mobile.data.scratchclub.repository.ScratchClubCoursesRepository
import com.jallatro.mobile.data.scratchclub.repository.ScratchClubCoursesRepositoryResult
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AddScoreUseCaseImpl @Inject constructor(
    private val coursesRepository: ScratchClubCoursesRepository
) : AddScoreUseCase {
    override suspend fun invoke(
        drillId: Int,
        recordDate: LocalDate,
        score: Int,
        recordId: Int?
    ): Flow<ScratchClubCoursesRepositoryResult> = flow {
        // The pattern gives zero-padded year-month-day text, so a single-digit month or day gets a
        // leading zero.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val addScoreRequest = ScratchClubDrillRequest(
            recordDate = recordDate.format(formatter),
            score = score,
            recordId = recordId
        )
        emit(coursesRepository.recordScratchClubDrillScore(drillId, addScoreRequest))
    }
}
