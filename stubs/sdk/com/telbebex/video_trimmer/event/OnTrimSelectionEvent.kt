// Stand-in written for this project: a listener of the video_trimmer library copied into
// src/main/java/com/telbebex/video_trimmer, which the copy lacks.
package com.telbebex.video_trimmer.event

/**
 * Hears the trimmer's two buttons: choose (keep the selected range) and cancel.
 */
interface OnTrimSelectionEvent {
    fun onChoosed()

    fun onCancel()
}
