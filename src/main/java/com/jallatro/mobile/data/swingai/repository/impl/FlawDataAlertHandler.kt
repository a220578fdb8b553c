/*
 * Forwards the caller's context string to the repository's view-alert call and suspends until that
 * call finishes.
 */
package com.jallatro.mobile.data.swingai.repository.impl

internal class FlawDataAlertHandler(
    private val repository: SwingAIRepositoryImpl
) {
    suspend operator fun invoke(context: String) {
        repository.sendViewAlertUseCase(
            context
        )
    }
}
