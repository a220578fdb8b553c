/*
 * Uploads a swing video and fetches its analysis as a cold flow that emits Uploading, then one
 * Success or Failed. The steps run in a fixed order: fetch an upload URL for the stored account,
 * upload the file to that URL, then request analysis using the URL's uniqueId. The first step that
 * fails emits its own Failed message and ends the flow.
 */
package com.jallatro.mobile.swingai.addswing.usecase.impl

import com.jallatro.mobile.data.account.datasource.AccountLocalStore
import com.jallatro.mobile.data.swingai.repository.SwingAIRepository
import com.jallatro.mobile.data.swingai.repository.SwingAIRepositoryResult
import com.jallatro.mobile.data.upload.repository.UploadRepositoryResult
import com.jallatro.mobile.swingai.addswing.usecase.UploadVideoUseCase
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UploadVideoUseCaseImpl @Inject constructor(
    val repository: SwingAIRepository,
    private val accountDb: AccountLocalStore
) : UploadVideoUseCase {

    override suspend fun invoke(file: File, flawToAnalyze: String?): Flow<UploadRepositoryResult> = flow {
        // If the account or its user is missing, the id falls back to 0, so the upload URL is
        // still requested with "0".
        val accountId = accountDb.getAccount()?.user?.id ?: 0
        val accountIdStr = accountId.toString()
        emit(UploadRepositoryResult.Uploading)

        // Step 1 - Get upload URL
        val urlResult = repository.getSwingUploadURL(accountIdStr)
        if (urlResult !is SwingAIRepositoryResult.SuccessGettingUploadURL) {
            emit(UploadRepositoryResult.Failed("Failed getting upload URL."))
            // return@flow leaves the flow builder, so the later steps never run.
            return@flow
        }
        val uploadURL = urlResult.urlModel.uploadLink

        // Step 2 - Upload file
        val uploadResult = repository.uploadFile(uploadURL, file)
        if (uploadResult != SwingAIRepositoryResult.SuccessUploadingFile) {
            emit(UploadRepositoryResult.Failed("Failed uploading file."))
            return@flow
        }

        // Step 3 - Analyze video
        val uniqueId = urlResult.urlModel.uniqueId
        val analysisResult = repository.analyzeSwing(uniqueId, flawToAnalyze)
        if (analysisResult is SwingAIRepositoryResult.SuccessAnalyzingVideo) {
            // A call that succeeds can still carry an unsuccessful analysis, which is reported
            // with its own failure message.
            if (analysisResult.analysis.success) {
                emit(UploadRepositoryResult.Success(analysisResult.analysis))
            } else {
                emit(UploadRepositoryResult.Failed("Swing analysis failed."))
            }
        } else {
            emit(UploadRepositoryResult.Failed("Failed analyzing video."))
        }
    }
}
