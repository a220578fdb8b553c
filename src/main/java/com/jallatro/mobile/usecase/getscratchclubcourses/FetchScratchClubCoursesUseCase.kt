/*
 * Exposes the scratch club course fetch for one section as a flow that emits only the repository's
 * result.
 */
package com.jallatro.mobile.usecase.getscratchclubcourses

import com.jallatro.mobile.data.scratchclub.repository.ScratchClubCoursesRepository
import com.jallatro.mobile.data.scratchclub.repository.ScratchClubCoursesRepositoryResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class FetchScratchClubCoursesUseCase @Inject constructor(
     private val scratchClubRepository: ScratchClubCoursesRepository
) {
    /**
     * This does not need to be a suspend function, because the flow builder delays the repository
     * call until the flow is collected.
     */
    operator fun invoke(sectionId: Int): Flow<ScratchClubCoursesRepositoryResult> {
        // Unlike the score-tracker use case, no Loading value is emitted first, so collectors get
        // exactly one emission per collection.
        return flow {
            emit(scratchClubRepository.fetchScratchClubCourses(sectionId))
        }
    }
}
