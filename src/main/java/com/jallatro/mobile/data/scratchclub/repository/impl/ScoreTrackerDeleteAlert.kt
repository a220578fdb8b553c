/*
 * Forwards the given message unchanged to the repository's sendViewAlertUseCase and suspends until
 * that call returns.
 */
package com.jallatro.mobile.data.scratchclub.repository.impl

internal class ScoreTrackerDeleteAlert(private val repository: ScratchClubRepositoryImpl) {

    suspend operator fun invoke(errorMessage: String) {
        repository.sendViewAlertUseCase.invoke(errorMessage)
    }
}
