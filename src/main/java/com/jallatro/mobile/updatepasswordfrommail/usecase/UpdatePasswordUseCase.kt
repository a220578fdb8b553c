/*
 * Wraps a password update in a cold flow that emits Loading first, then either a local failure or
 * the repository's result.
 */
package com.jallatro.mobile.updatepasswordfrommail.usecase

import com.jallatro.mobile.data.onboarding.repository.OnBoardingRepository
import com.jallatro.mobile.data.onboarding.repository.OnBoardingRepositoryResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdatePasswordUseCase @Inject constructor(private val repository: OnBoardingRepository) {
    /**
     * Nothing runs until the flow is collected, and each collection calls the repository again
     * when both key and email are present.
     */
    suspend operator fun invoke(key: String?, email: String?, password: String): Flow<OnBoardingRepositoryResult> = flow {
        emit(OnBoardingRepositoryResult.Loading)
        // Only key and email are checked here.
        if (key == null || email == null) {
            emit(OnBoardingRepositoryResult.Failed("Invalid email or key, please try again"))
        } else{
            emit(repository.updatePassword(key, email, password))
        }
    }
}
