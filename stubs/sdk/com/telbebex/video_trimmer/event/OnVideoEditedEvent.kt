// Stand-in written for this project: a listener of the video_trimmer library copied into
// src/main/java/com/telbebex/video_trimmer, which the copy lacks.
package com.telbebex.video_trimmer.event

import android.net.Uri

/**
 * Hears the end of a save: the trimmed video's uri, or why it failed.
 */
interface OnVideoEditedEvent {
    fun getResult(uri: Uri)

    fun onError(message: String)
}
