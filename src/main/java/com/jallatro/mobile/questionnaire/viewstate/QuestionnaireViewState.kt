/*
 * Immutable questionnaire screen state: a progress value, button and information-screen flags, and
 * the nested quiz state, all defaulted for the initial screen.
 */
package com.jallatro.mobile.questionnaire.viewstate

import com.jallatro.mobile.quiz.viewstate.QuizViewState

data class QuestionnaireViewState(
    val progress: Float = 0f,
    val showPreviousButton: Boolean = false,
    val hideCloseButton: Boolean? = false,
    val quizViewState: QuizViewState = QuizViewState(),
    val showInformationScreen: Boolean = false,
    val fromOnboarding: Boolean? = false
)
