/*
 * Screen state that wraps a single questionnaire state, which defaults to a fresh instance.
 */
package com.jallatro.mobile.ballflight.viewstate

import com.jallatro.mobile.questionnaire.viewstate.QuestionnaireViewState

data class BallFlightViewState(
    val questionnaireViewState: QuestionnaireViewState = QuestionnaireViewState()
)
