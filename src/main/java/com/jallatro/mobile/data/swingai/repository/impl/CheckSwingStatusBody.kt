/*
 * Requests the status of several videos in one call and maps the outcome to a repository result.
 * The request runs through makeCallWithTryCatchNullable, whose first lambda forwards its argument
 * to sendViewAlertUseCase.
 */
package com.jallatro.mobile.data.swingai.repository.impl

import com.jallatro.mobile.data.swingai.api.SwingVideoStatusModel
import com.jallatro.mobile.data.swingai.repository.SwingAIRepositoryResult
import com.jallatro.mobile.di.NetworkResponse
import com.jallatro.mobile.di.makeCallWithTryCatchNullable

import kotlinx.coroutines.CoroutineScope

internal data class CheckSwingStatusBody(
    private val videoIds: List<String>,
    private val repository: SwingAIRepositoryImpl
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
    ): SwingAIRepositoryResult {
        // The default joinToString separator is ", ", so ["a","b"] becomes "a,b"; any spaces
        // inside the ids are removed as well.
        val videoIdsString = videoIds.joinToString().replace(" ", "")

        return when (val response = makeCallWithTryCatchNullable(
            { repository.sendViewAlertUseCase(it) },
            { repository.api.checkSwingVideoStatus(videoIds = videoIdsString) }
        )) {
            is NetworkResponse.Error -> SwingAIRepositoryResult.GetFlawDataFailed
            is NetworkResponse.Success -> {
                // A payload that is not a List, including null, gives the same failure result as
                // an error response.
                when (val responseData = response.data) {
                    is List<*> -> SwingAIRepositoryResult.SuccessGettingSwingStatuses(responseData as List<SwingVideoStatusModel>)
                    else -> SwingAIRepositoryResult.GetFlawDataFailed
                }
            }
        }
    }
}
