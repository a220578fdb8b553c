package com.jallatro.mobile.quiz.view

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// Makes the item stretch across both grid columns.
internal class QuizGridItemSpan : (LazyGridItemSpanScope) -> GridItemSpan {
    /**
     * The span is fixed at 2 and ignores the scope, so it fills the full line only when the grid
     * has exactly two columns.
     */
    override fun invoke(scope: LazyGridItemSpanScope) = GridItemSpan(currentLineSpan = 2)
}
