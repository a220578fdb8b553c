/*
 * Resource ids and display flags for a question's info panel, where the next button is shown by
 * default.
 */
package com.jallatro.mobile.ballflight.data.model

data class QuestionInfo(
    val title : Int,
    val description : Int,
    val image : Int,
    val subDescription : Int? = null,
    val showIndicator : Boolean? = false,
    val showNextButton : Boolean? = true
)
