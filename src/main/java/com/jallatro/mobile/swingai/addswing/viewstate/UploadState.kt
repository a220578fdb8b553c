package com.jallatro.mobile.swingai.addswing.viewstate

/**
 * Upload lifecycle. UPLOADED makes the progress timer jump to full and stop.
 */
enum class UploadState {
    ERROR,
    UPLOADED,
    UPLOADING,
    NONE
}
