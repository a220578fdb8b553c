/*
 * Holds one shared composable lambda that renders a fixed first-question answer choice, so every
 * use gets the same lambda instance instead of a new one.
 */
package com.jallatro.mobile.quiz.view

import androidx.compose.runtime.Composable
import com.jallatro.mobile.R
import com.jallatro.mobile.quiz.viewstate.QuizChoiceViewState

/**
 * The nested objects only group the lambda and hold no other state.
 */
object ComposableSingletons {

    object QuizKt {

        // Sample first-question answer item rendered as the last row
        internal val lambda_1: @Composable () -> Unit = {
            QuizAnswerItemFirst(
                onAnswerSelected = { _: String, _: Boolean? -> },
                viewState = QuizChoiceViewState(
                    "3",
                    R.drawable.sc_survey_question_driver,
                    false,
                    R.string.sc_survey_choice_1_1
                ),
                lastRow = true
            )
        }
    }
}
