/*
 * Fetches the flaws for the user id bound at construction and returns the Retrofit Response
 * without checking its status or body.
 */
package com.jallatro.mobile.data.swingai.repository.impl

import com.jallatro.mobile.data.swingai.api.UserFlaws
import retrofit2.Response

internal class UserFlawsRequest(
    private val repository: SwingAIRepositoryImpl,
    private val userId: String
) {
    suspend operator fun invoke(): Response<UserFlaws> {
        return repository.api.getUserFlaws(userId)
    }
}
