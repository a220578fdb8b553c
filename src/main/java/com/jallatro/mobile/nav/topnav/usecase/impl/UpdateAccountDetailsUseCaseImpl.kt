/*
 * Builds an UpdateAccountRequest from the separate profile arguments and sends it through
 * AccountRepository.updateAccountDetails, inside a flow that emits Loading first and then the
 * repository's result.
 */
package com.jallatro.mobile.nav.topnav.usecase.impl

import com.jallatro.mobile.data.account.api.request.UpdateAccountRequest
import com.jallatro.mobile.data.account.api.request.UpdateAccountRequestFields
import com.jallatro.mobile.data.account.repository.AccountRepository
import com.jallatro.mobile.data.account.repository.AccountRepositoryResult
import com.jallatro.mobile.nav.topnav.usecase.UpdateAccountDetailsUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdateAccountDetailsUseCaseImpl @Inject constructor(
    private val repository: AccountRepository
) : UpdateAccountDetailsUseCase {
    override suspend fun invoke(
        firstName: String,
        lastName: String,
        gender: String,
        height: String,
        dob: String,
        dominantHand: String,
        avatar: String?
    ): Flow<AccountRepositoryResult> {
        // The flow is cold, so nothing is built or sent until it is collected, and each collection
        // repeats the update.
        return flow {
            val fields = UpdateAccountRequestFields(
                firstName = firstName,
                lastName = lastName,
                userGender = gender,
                userHeight = height,
                userDob = dob,
                userHand = dominantHand
            )
            val request = UpdateAccountRequest(fields, avatar)
            // Loading is emitted before the suspending repository call so collectors can show
            // progress; if that call throws, the exception reaches the collector after Loading.
            emit(AccountRepositoryResult.Loading)
            emit(repository.updateAccountDetails(request))
        }
    }
}
