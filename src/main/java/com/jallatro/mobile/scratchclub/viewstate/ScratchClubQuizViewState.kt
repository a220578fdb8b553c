/*
 * State for the scratch club quiz screen: a questionnaire state plus a loading flag, both with
 * ready defaults.
 */
package com.jallatro.mobile.scratchclub.viewstate

import com.jallatro.mobile.questionnaire.viewstate.QuestionnaireViewState

data class ScratchClubQuizViewState(
    val questionnaireViewState: QuestionnaireViewState = QuestionnaireViewState(0f, false, false),
    val loading: Boolean = false
)
