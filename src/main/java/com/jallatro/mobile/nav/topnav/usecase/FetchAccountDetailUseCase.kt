/*
 * Declares an account detail fetch that reports its result as Flow<Boolean>.
 */
package com.jallatro.mobile.nav.topnav.usecase

import kotlinx.coroutines.flow.Flow

interface FetchAccountDetailUseCase {
    suspend operator fun invoke() : Flow<Boolean>
}
