/*
 * One selectable answer: its image and text resource ids plus selection flags.
 */
package com.jallatro.mobile.ballflight.data.model

data class Choice(
    val id : String,
    val image : Int,
    val isSelected : Boolean,
    val textResId : Int,
    val isPreviouslySelected : Boolean? = false
)
