/*
 * Forwards a message unchanged to the repository's sendViewAlertUseCase, suspending until that
 * call returns.
 */
package com.jallatro.mobile.data.scratchclub.repository.impl

internal class ScoreTrackerFetchAlert(private val repository: ScratchClubRepositoryImpl) {

    suspend operator fun invoke(message: String) {
        repository.sendViewAlertUseCase.invoke(message)
    }
}
