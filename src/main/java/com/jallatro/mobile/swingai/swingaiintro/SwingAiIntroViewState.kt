/*
 * Intro screen state: membership flag, false until an account reports it.
 */
package com.jallatro.mobile.swingai.swingaiintro

data class SwingAiIntroViewState(
    val swingAISub: Boolean = false,
)
