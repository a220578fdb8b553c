/*
 * Fetches one user's swing history from the repository API and returns the Retrofit response as
 * is.
 */
package com.jallatro.mobile.data.swingai.repository.impl

import com.jallatro.mobile.data.swingai.api.SwingHistoryContainer
import retrofit2.Response

internal class SwingAIRepositoryImplGetUserSwingsResult(
    private val repository: SwingAIRepositoryImpl,
    private val userId: String,
) {

    /**
     * Callers read success and body from the Response.
     */
    suspend operator fun invoke(): Response<SwingHistoryContainer> {
        return repository.api.getUserSwings(userId)
    }
}
