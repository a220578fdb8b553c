/*
 * Runs the cached-token sign-in as a cold flow, so nothing happens until it is collected. It then
 * emits Loading first, followed by the one result from SignInRepository.
 */
package com.jallatro.mobile.splashscreen.usecase.impl

import com.jallatro.mobile.data.signin.repository.SignInRepository
import com.jallatro.mobile.data.signin.repository.SignInRepositoryResult
import com.jallatro.mobile.splashscreen.usecase.SignInWithCachedUserToken
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SignInWithCachedUserTokenImpl @Inject constructor(
    private val signInRepository: SignInRepository
) : SignInWithCachedUserToken {

    override suspend fun invoke(): Flow<SignInRepositoryResult> = flow {
        // Loading goes out before the repository call so collectors can react while that call
        // suspends.
        emit(SignInRepositoryResult.Loading)
        val result = signInRepository.signWithCachedToken()
        emit(result)
    }
}
