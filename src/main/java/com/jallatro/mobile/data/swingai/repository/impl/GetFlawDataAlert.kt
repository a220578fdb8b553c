/*
 * Invoking it forwards the given text as-is to the repository's sendViewAlertUseCase.
 */
package com.jallatro.mobile.data.swingai.repository.impl

private data class GetFlawDataAlert(private val repository: SwingAIRepositoryImpl) {

    suspend operator fun invoke(text: String) {
        repository.sendViewAlertUseCase(text)
    }
}
