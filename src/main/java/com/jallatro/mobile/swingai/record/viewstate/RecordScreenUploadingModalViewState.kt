/*
 * Upload modal state. statusText gives "Uploaded" whenever complete is set, even if error is set
 * too, and otherwise the error or in-progress label.
 */
package com.jallatro.mobile.swingai.record.viewstate

data class RecordScreenUploadingModalViewState(
    val startedUpload: Boolean = false,
    val percentComplete: Float = 0f,
    val error: Boolean = false,
    val complete: Boolean = false
)

fun RecordScreenUploadingModalViewState.statusText(): String {
    return when {
        this.complete -> "Uploaded"
        this.error -> "Error Analyzing Swing..."
        else -> "Analyzing..."
    }
}
