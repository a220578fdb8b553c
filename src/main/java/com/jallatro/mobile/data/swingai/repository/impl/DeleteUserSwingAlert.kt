/*
 * Invoking it passes the given text straight to the repository's sendViewAlertUseCase.
 */
package com.jallatro.mobile.data.swingai.repository.impl

private data class DeleteUserSwingAlert(private val repository: SwingAIRepositoryImpl) {

    suspend operator fun invoke(text: String) {
        repository.sendViewAlertUseCase(text)
    }
}
