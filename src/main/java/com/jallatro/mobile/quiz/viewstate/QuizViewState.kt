/*
 * Holds the display data for one quiz question: its choices, skippable flag, question model and
 * question text resource.
 */
package com.jallatro.mobile.quiz.viewstate

import androidx.annotation.StringRes
import com.jallatro.mobile.ballflight.data.model.Question

data class QuizViewState(
    val choices: List<QuizChoiceViewState> = emptyList(),
    val isSkippable: Boolean = false,
    val question: Question? = null,
    @StringRes val questionResId: Int = 0
)
