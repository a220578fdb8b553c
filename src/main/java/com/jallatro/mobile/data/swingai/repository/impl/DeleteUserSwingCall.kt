/*
 * Holds one video id; each invocation sends the repository api's deleteUserSwing request and
 * returns the raw Retrofit response.
 */
package com.jallatro.mobile.data.swingai.repository.impl

import retrofit2.Response

private data class DeleteUserSwingCall(
    private val repository: SwingAIRepositoryImpl,
    private val videoId: String,
) {
    suspend operator fun invoke(): Response<Any> {
        return repository.api.deleteUserSwing(videoId)
    }
}
