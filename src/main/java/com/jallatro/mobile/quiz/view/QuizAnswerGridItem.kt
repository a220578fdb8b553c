/*
 * Renders one answer choice inside a lazy grid, choosing the composable from the current
 * question's flags.
 */
package com.jallatro.mobile.quiz.view

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import com.jallatro.mobile.quiz.viewstate.QuizViewState

/**
 * Called with a grid item scope and a choice index, and forwards selections to onAnswerSelected
 * without changing them.
 */
internal class QuizAnswerGridItem(
    private val viewState: QuizViewState,
    private val onAnswerSelected: (id: String, value: Boolean?) -> Unit
) {

    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) = with(scope) {
        // The index must be within choices, otherwise this throws IndexOutOfBoundsException.
        val choice = viewState.choices[index]

        // Multi-select is checked before first-question, and a null question falls through to the
        // image item.
        if (viewState.question?.isMultiSelect == true) {
            QuizAnswerItemMulti(
                state = choice,
                onItemSelect = onAnswerSelected
            )
        } else if (viewState.question?.isFirstQuestion == true) {
            // isLastItem is true only for the final index, e.g. index 3 of four choices.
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
