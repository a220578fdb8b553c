/*
 * Captures a video id and a flaw when built; each invocation sends the repository api's
 * analyzeSwing request with both and returns the raw Retrofit response.
 */
package com.jallatro.mobile.data.swingai.repository.impl

import com.jallatro.mobile.data.swingai.api.SwingVideoAnalysisStarted

import retrofit2.Response

private data class AnalyzeSwingResultCall(
    private val repository: SwingAIRepositoryImpl,
    private val videoId: String,
    private val flaw: String,
) {
    suspend operator fun invoke(): Response<SwingVideoAnalysisStarted> {
        return repository.api.analyzeSwing(
            videoId = videoId,
            flaw = flaw,
        )
    }
}
