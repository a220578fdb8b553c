/*
 * Immutable free quiz screen state: questionnaire state, current step, entered phone number with
 * its validity, and a loading flag, starting at the questionnaire step with an empty, invalid
 * phone.
 */
package com.jallatro.mobile.ballflight.viewstate

import com.jallatro.mobile.questionnaire.viewstate.QuestionnaireViewState

data class FreeQuizViewState(
    val questionnaireViewState: QuestionnaireViewState = QuestionnaireViewState(),
    val freeQuizStep: FreeQuizStep = FreeQuizStep.QUESTIONNAIRE,
    val isValidPhone: Boolean = false,
    val phoneNumber: String = "",
    val isLoading: Boolean = false
)
