/*
 * Closed set of onboarding outcomes, so when branches over it can be exhaustive; Failed may carry
 * a null message.
 */
package com.jallatro.mobile.data.onboarding.repository

sealed class OnBoardingRepositoryResult {
    object Loading : OnBoardingRepositoryResult()

    data class Failed(val message: String?) : OnBoardingRepositoryResult()

    object Success : OnBoardingRepositoryResult()
}
