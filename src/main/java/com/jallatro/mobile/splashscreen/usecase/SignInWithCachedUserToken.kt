/*
 * Contract for a cached-token sign-in whose results arrive as a flow.
 */
package com.jallatro.mobile.splashscreen.usecase

import com.jallatro.mobile.data.signin.repository.SignInRepositoryResult
import kotlinx.coroutines.flow.Flow

interface SignInWithCachedUserToken {
    suspend operator fun invoke(): Flow<SignInRepositoryResult>
}
