/*
 * Wraps the repository's survey submission in a cold flow: each collection calls sendSurveyResult
 * with the answers and emits that single result, and nothing is sent before collection starts.
 */
package com.jallatro.mobile.scratchclub.survey.usecase

import com.jallatro.mobile.data.scratchclub.repository.ScratchClubCoursesRepository
import com.jallatro.mobile.data.scratchclub.repository.ScratchClubCoursesRepositoryResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SendSurveyUseCase @Inject constructor(
    private val scratchClubRepository: ScratchClubCoursesRepository
) {
    suspend operator fun invoke(answers: List<String>): Flow<ScratchClubCoursesRepositoryResult> = flow {
        emit(scratchClubRepository.sendSurveyResult(answers))
    }
}
