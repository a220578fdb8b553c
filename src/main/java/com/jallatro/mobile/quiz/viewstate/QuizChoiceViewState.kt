/*
 * Holds the display data for one quiz answer choice: its id, image and text resources, and
 * selection flags.
 */
package com.jallatro.mobile.quiz.viewstate

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class QuizChoiceViewState(
    val id: String,
    @DrawableRes val image: Int,
    val isSelected: Boolean,
    @StringRes val textResId: Int,
    val isPreviouslySelected: Boolean? = false
)
