/*
 * Holds a user id and a video id; each invocation sends the repository api's fixSwing request and
 * returns the raw Retrofit response.
 */
package com.jallatro.mobile.data.swingai.repository.impl

import retrofit2.Response

private data class FixSwingCall(
    private val repository: SwingAIRepositoryImpl,
    private val userId: String,
    private val videoId: String,
) {
    suspend operator fun invoke(): Response<Any> {
        return repository.api.fixSwing(
            userId = userId,
            videoId = videoId,
        )
    }
}
