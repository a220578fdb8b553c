/*
 * Requests pro tips for the user id bound at construction and hands back the Retrofit Response
 * unprocessed.
 */
package com.jallatro.mobile.data.swingai.repository.impl

import com.jallatro.mobile.data.swingai.api.ProTipsResponse
import retrofit2.Response

internal class ProTipsRequest(
    private val repository: SwingAIRepositoryImpl,
    private val userId: String
) {
    suspend operator fun invoke(): Response<ProTipsResponse> {
        return repository.api.getProTips(userId)
    }
}
