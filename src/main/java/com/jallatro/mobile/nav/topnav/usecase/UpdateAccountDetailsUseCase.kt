/*
 * Declares an account update that takes the profile fields as strings plus an optional avatar, and
 * reports progress and outcome as a Flow of AccountRepositoryResult.
 */
package com.jallatro.mobile.nav.topnav.usecase

import com.jallatro.mobile.data.account.repository.AccountRepositoryResult

import kotlinx.coroutines.flow.Flow

interface UpdateAccountDetailsUseCase {
    suspend operator fun invoke(
        firstName : String,
        lastName : String,
        gender : String,
        height : String,
        dob : String,
        dominantHand : String,
        avatar: String?
    ): Flow<AccountRepositoryResult>
}
