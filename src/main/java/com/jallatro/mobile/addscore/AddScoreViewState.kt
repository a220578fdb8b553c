/*
 * Immutable add-score screen state: date, raw shots text, button flag, tagline.
 */
package com.jallatro.mobile.addscore

import java.time.LocalDate

data class AddScoreViewState(
    val date: LocalDate,
    val text: String,
    val isSubmitButtonEnabled: Boolean,
    val tagline: String
)
