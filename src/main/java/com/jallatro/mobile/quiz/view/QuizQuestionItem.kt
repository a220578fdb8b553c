/*
 * Renders the current question's text inside a lazy grid item as a full-width, centered,
 * extra-bold heading with vertical spacing above and below.
 */
package com.jallatro.mobile.quiz.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding20
import com.jallatro.mobile.common.theme.padding80
import com.jallatro.mobile.quiz.viewstate.QuizViewState

/**
 * Takes the quiz state when constructed, so each call reads questionResId from that state.
 */
internal class QuizQuestionItem(private val viewState: QuizViewState) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) = with(scope) {
        // A padding16 gap sits above the heading.
        Spacer(modifier = Modifier.height(padding16))
        // questionResId must be a valid string resource id, which stringResource resolves for the
        // current configuration.
        Text(
            text = stringResource(id = viewState.questionResId),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = padding20, vertical = 0.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h5.copy(fontWeight = FontWeight.ExtraBold),
        )
        // A larger padding80 gap leaves space below the heading.
        Spacer(modifier = Modifier.height(padding80))
    }
}
