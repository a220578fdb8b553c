/*
 * Forwards a given message unchanged to the repository's view-alert use case.
 */
package com.jallatro.mobile.data.swingai.repository.impl

internal class SwingAIRepositoryImplUpdateQuestionnaireViewAlert(
    private val repository: SwingAIRepositoryImpl,
) {

    operator fun invoke(message: String) {
        repository.sendViewAlertUseCase(message)
    }
}
