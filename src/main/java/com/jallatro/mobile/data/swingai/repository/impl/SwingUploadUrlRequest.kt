/*
 * Requests a swing upload URL for the stored user id and returns the Retrofit Response, leaving
 * status and body checks to the caller.
 */
package com.jallatro.mobile.data.swingai.repository.impl

import com.jallatro.mobile.data.swingai.api.URLModel
import retrofit2.Response

internal class SwingUploadUrlRequest(
    private val repository: SwingAIRepositoryImpl,
    private val userId: String
) {
    suspend operator fun invoke(): Response<URLModel> {
        return repository.api.getSwingUploadURL(userId)
    }
}
