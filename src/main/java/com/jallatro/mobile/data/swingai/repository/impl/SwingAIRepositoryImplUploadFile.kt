/*
 * Uploads a video file to a caller-given URL through the repository API and maps the outcome to a
 * repository result. The call is wrapped by makeCallWithTryCatch, which gets a callback that
 * forwards error text to the view-alert use case. A Success response becomes SuccessUploadingFile
 * and an Error response becomes UploadFileFailed.
 */
package com.jallatro.mobile.data.swingai.repository.impl

import com.jallatro.mobile.data.swingai.repository.SwingAIRepositoryResult
import com.jallatro.mobile.di.NetworkResponse
import com.jallatro.mobile.di.makeCallWithTryCatch
import java.io.File
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody

internal class SwingAIRepositoryImplUploadFile(
    private val file: File,
    private val repository: SwingAIRepositoryImpl,
    private val url: String,
) {
    suspend operator fun invoke(
        coroutineScope: CoroutineScope,
    ): SwingAIRepositoryResult {
        // The file becomes the request body typed video/mp4, the same string that is passed as the
        // API's first argument.
        val requestFile = file.asRequestBody("video/mp4".toMediaTypeOrNull())

        val result: NetworkResponse = makeCallWithTryCatch(
            sendViewAlertEvent = { error ->
                repository.sendViewAlertUseCase(error)
            },
            call = {
                repository.api.uploadFile(
                    "video/mp4",
                    null,
                    url,
                    requestFile
                )
            },
        )

        return when (result) {
            is NetworkResponse.Success -> SwingAIRepositoryResult.SuccessUploadingFile
            is NetworkResponse.Error -> SwingAIRepositoryResult.UploadFileFailed
        }
    }
}
