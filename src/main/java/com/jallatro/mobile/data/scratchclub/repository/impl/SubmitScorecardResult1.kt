/*
 * Returns a suspend lambda handing each alert message to sendViewAlertUseCase.
 */
package com.jallatro.mobile.data.scratchclub.repository.impl

internal fun ScratchClubRepositoryImpl.submitScorecardAlert(): suspend (String) -> Unit =
    { message ->
        sendViewAlertUseCase(message)
    }
