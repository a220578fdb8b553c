/*
 * State for the intro screen, holding only the intro video's URL.
 */
package com.jallatro.mobile.swingai.intro

data class SwingFixAIIntroViewState(
    val videoUrl: String,
)
