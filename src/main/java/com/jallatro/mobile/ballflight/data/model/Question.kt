/*
 * One question, given by id and text resource, with optional layout flags and an info panel.
 */
package com.jallatro.mobile.ballflight.data.model

data class Question(
    val id : String,
    val textResId : Int,
    val isMultiSelect : Boolean? = false,
    val twoColumns : Boolean? = false,
    val isFirstQuestion : Boolean,
    val questionInfo: QuestionInfo? = null
)
