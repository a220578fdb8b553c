/*
 * Sends the setTopFlaw API call for the stored user and video ids and returns the untyped Retrofit
 * response.
 */
package com.jallatro.mobile.data.swingai.repository.impl

import retrofit2.Response

internal class SwingAIRepositoryImplSetTopFlawResult(
    private val repository: SwingAIRepositoryImpl,
    private val userId: String,
    private val videoId: String,
) {

    suspend operator fun invoke(): Response<Any> {
        return repository.api.setTopFlaw(userId, videoId)
    }
}
