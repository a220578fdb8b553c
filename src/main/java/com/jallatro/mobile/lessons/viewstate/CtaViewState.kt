/*
 * Holds a call-to-action link and its label, both empty by default.
 */
package com.jallatro.mobile.lessons.viewstate

data class CtaViewState(
    val url: String = "",
    val label: String = "",
)
