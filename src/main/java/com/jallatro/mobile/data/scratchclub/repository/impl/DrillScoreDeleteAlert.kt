/*
 * Forwards an error message unchanged to the repository's sendViewAlertUseCase, suspending until
 * that call returns.
 */
package com.jallatro.mobile.data.scratchclub.repository.impl

internal class DrillScoreDeleteAlert(private val repository: ScratchClubRepositoryImpl) {

    suspend operator fun invoke(errorMessage: String) {
        repository.sendViewAlertUseCase.invoke(errorMessage)
    }
}
