/*
 * Contract for uploading a video file, optionally naming a flaw to analyze, with results reported
 * as a flow.
 */
package com.jallatro.mobile.swingai.addswing.usecase

import com.jallatro.mobile.data.upload.repository.UploadRepositoryResult
import java.io.File
import kotlinx.coroutines.flow.Flow

interface UploadVideoUseCase {
    suspend operator fun invoke(file: File, flawToAnalyze: String? = null): Flow<UploadRepositoryResult>
}
