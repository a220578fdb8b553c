/*
 * Declares an invocable contract that deletes one recorded drill score and returns the outcome as
 * a flow.
 */
package com.jallatro.mobile.usecase.addscore

import com.jallatro.mobile.data.scratchclub.repository.ScratchClubCoursesRepositoryResult
import kotlinx.coroutines.flow.Flow

interface DeleteScoreUseCase {
    suspend operator fun invoke(
        drillId: Int,
        recordId: Int
    ): Flow<ScratchClubCoursesRepositoryResult>
}
