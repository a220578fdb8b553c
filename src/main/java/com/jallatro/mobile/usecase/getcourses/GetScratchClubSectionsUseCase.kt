/*
 * Exposes the scratch club sections fetch as a cold flow that emits exactly one repository result
 * per collection.
 */
package com.jallatro.mobile.usecase.getcourses

import com.jallatro.mobile.data.scratchclub.repository.ScratchClubCoursesRepository
import com.jallatro.mobile.data.scratchclub.repository.ScratchClubCoursesRepositoryResult

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetScratchClubSectionsUseCase @Inject constructor(
    private val scratchClubRepository: ScratchClubCoursesRepository,
) {
    /**
     * Unlike GetCoursesUseCase, this emits no Loading value first, and forceFetch defaults to
     * false.
     */
    suspend operator fun invoke(forceFetch: Boolean = false): Flow<ScratchClubCoursesRepositoryResult> = flow {
        emit(scratchClubRepository.fetchScratchClubSections(forceFetch))
    }
}
