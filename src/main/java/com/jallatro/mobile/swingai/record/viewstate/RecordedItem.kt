/*
 * A default item is IDLE and has a null Uri.
 */
package com.jallatro.mobile.swingai.record.viewstate

import android.net.Uri

data class RecordedItem(
    val recordingState: RecordingState = RecordingState.IDLE,
    val uri: Uri? = null
)
