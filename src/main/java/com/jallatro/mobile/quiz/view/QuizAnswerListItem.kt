/*
 * Lazy-list version of the grid answer item: it renders one answer choice per index and picks the
 * composable from the question's flags.
 */
package com.jallatro.mobile.quiz.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.jallatro.mobile.quiz.viewstate.QuizViewState

/**
 * Holds the quiz state and the selection callback, and passes the callback unchanged to whichever
 * item renders.
 */
internal class QuizAnswerListItem(
    private val viewState: QuizViewState,
    private val onAnswerSelected: (id: String, value: Boolean?) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) = with(scope) {
        // Throws IndexOutOfBoundsException if the index is outside choices.
        val choice = viewState.choices[index]

        // Checked first, so a question that is both multi-select and first uses the multi item; a
        // null question falls through to the image item.
        if (viewState.question?.isMultiSelect == true) {
            QuizAnswerItemMulti(
                state = choice,
                onItemSelect = onAnswerSelected
            )
        } else if (viewState.question?.isFirstQuestion == true) {
            // With three choices, only index 2 gets isLastItem true.
            QuizAnswerItemFirst(
                state = choice,
                onItemSelect = onAnswerSelected,
                isLastItem = index == viewState.choices.size - 1
            )
        } else {
            QuizAnswerItemImage(
                state = choice,
                onItemSelect = onAnswerSelected
            )
        }
    }
}
