/*
 * Forwards the drill and record ids to the repository's delete call and emits its one result. The
 * flow is cold, so nothing is deleted until collection, and each collection repeats the delete
 * call.
 */
package com.jallatro.mobile.usecase.addscore

import com.jallatro.mobile.data.scratchclub.repository.ScratchClubCoursesRepository
import com.jallatro.mobile.data.scratchclub.repository.ScratchClubCoursesRepositoryResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeleteScoreUseCaseImpl @Inject constructor(
    private val coursesRepository: ScratchClubCoursesRepository
) : DeleteScoreUseCase {
    override suspend fun invoke(
        drillId: Int,
        recordId: Int
    ): Flow<ScratchClubCoursesRepositoryResult> = flow {
        emit(coursesRepository.deleteScratchClubDrillScore(drillId, recordId))
    }
}
