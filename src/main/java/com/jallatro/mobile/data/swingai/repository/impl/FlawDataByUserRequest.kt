/*
 * Fetches swing video status entries for one user and one flaw, both fixed at construction, so
 * invoke needs no arguments.
 */
package com.jallatro.mobile.data.swingai.repository.impl

import com.jallatro.mobile.data.swingai.api.SwingVideoStatusModel
import retrofit2.Response

internal class FlawDataByUserRequest(
    private val repository: SwingAIRepositoryImpl,
    private val userId: String,
    private val flaw: String
) {
    /**
     * The Retrofit Response is returned as is, so the caller must check its status and body.
     */
    suspend operator fun invoke(): Response<List<SwingVideoStatusModel>> {
        return repository.api.getFlawData(userId, flaw)
    }
}
