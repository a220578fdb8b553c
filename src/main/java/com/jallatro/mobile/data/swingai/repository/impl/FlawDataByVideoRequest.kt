/*
 * Fetches swing video status entries for the single video id given at construction and returns the
 * Retrofit Response without inspecting it.
 */
package com.jallatro.mobile.data.swingai.repository.impl

import com.jallatro.mobile.data.swingai.api.SwingVideoStatusModel
import retrofit2.Response

internal class FlawDataByVideoRequest(
    private val repository: SwingAIRepositoryImpl,
    private val videoId: String
) {
    suspend operator fun invoke(): Response<List<SwingVideoStatusModel>> {
        return repository.api.getFlawDataFromVideo(videoId)
    }
}
