package com.jallatro.mobile.data.upload.repository

import com.jallatro.mobile.data.swingai.api.SwingVideoAnalysisStarted

/**
 * What an upload flow emits: Uploading once at the start, then Success with the started analysis
 * or Failed with the step that failed.
 */
sealed class UploadRepositoryResult {
    /**
     * Uploading is a single object, so every Uploading emission is equal to every other.
     */
    object Uploading : UploadRepositoryResult()
    data class Success(val analysis: SwingVideoAnalysisStarted) : UploadRepositoryResult()
    /**
     * Only the message text is carried, never the exception.
     */
    data class Failed(val message: String) : UploadRepositoryResult()
}
