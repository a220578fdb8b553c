/*
 * Closed set of effects: record another swing, or play the video at a given url.
 */
package com.jallatro.mobile.swingai.yourswingfix

sealed class YourSwingFixViewEffect {
    object GoToRecordAnotherSwing : YourSwingFixViewEffect()
    data class GoToPlayVideo(val url: String) : YourSwingFixViewEffect()
}
