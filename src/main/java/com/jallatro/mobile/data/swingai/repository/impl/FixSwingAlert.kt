/*
 * Invoking it hands the given text unchanged to the repository's sendViewAlertUseCase.
 */
package com.jallatro.mobile.data.swingai.repository.impl

private data class FixSwingAlert(private val repository: SwingAIRepositoryImpl) {

    suspend operator fun invoke(text: String) {
        repository.sendViewAlertUseCase(text)
    }
}
