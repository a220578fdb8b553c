/*
 * Wraps the drills fetch for one section in a cold flow that emits a single repository result.
 */
package com.jallatro.mobile.usecase.getdrills

import com.jallatro.mobile.data.scratchclub.repository.ScratchClubCoursesRepository
import com.jallatro.mobile.data.scratchclub.repository.ScratchClubCoursesRepositoryResult

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FetchDrillsUseCase @Inject constructor(
    private val scratchClubRepository: ScratchClubCoursesRepository,
) {
    /**
     * Not suspend, because the fetch runs only when the returned flow is collected, once for each
     * collection.
     */
    operator fun invoke(sectionId: Int): Flow<ScratchClubCoursesRepositoryResult> =
        flow {
            emit(scratchClubRepository.fetchScratchClubDrills(sectionId))
        }
}
