/*
 * Effect type that the intro view model emits to move on to the priority screen.
 */
package com.jallatro.mobile.swingai.intro

sealed class SwingFixAIIntroViewEffect {
    object GoToPriorityScreen : SwingFixAIIntroViewEffect()
}
