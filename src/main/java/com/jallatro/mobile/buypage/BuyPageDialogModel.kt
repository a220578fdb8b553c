/*
 * Holds the buy-page dialog's text, visibility, success flag and whether closing it should
 * navigate onward.
 */
package com.jallatro.mobile.buypage

data class BuyPageDialogModel(
    val isSuccess: Boolean = false,
    val title: String = "",
    val desc: String = "",
    val isVisible: Boolean = false,
    val navigate: Boolean = false
)
