/*
 * A function object that adds a royal-blue border of width size1 with size8 rounded corners to the
 * modifier it receives.
 */
package com.jallatro.mobile.quiz.view

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier

import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.theme.size1
import com.jallatro.mobile.common.theme.size8

internal class QuizAnswerImageBorder : (Modifier) -> Modifier {
    /**
     * Appends the border to the given modifier, so earlier modifiers in the chain are kept.
     */
    override fun invoke(conditional: Modifier) = conditional.border(
        width = size1,
        color = royalBlue,
        shape = RoundedCornerShape(size = size8)
    )
}
