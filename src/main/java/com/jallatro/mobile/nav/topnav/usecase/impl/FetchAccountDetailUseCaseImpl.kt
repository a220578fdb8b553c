/*
 * Implements FetchAccountDetailUseCase by delegating to AccountRepository.fetchAccountDetails,
 * passing the returned Flow<Boolean> through unchanged; AccountUseCaseModule binds it as a
 * singleton.
 */
package com.jallatro.mobile.nav.topnav.usecase.impl

import com.jallatro.mobile.data.account.repository.AccountRepository
import com.jallatro.mobile.nav.topnav.usecase.FetchAccountDetailUseCase

import javax.inject.Inject

class FetchAccountDetailUseCaseImpl
    @Inject constructor(
        private val accountRepository: AccountRepository
    ) : FetchAccountDetailUseCase {
    override suspend fun invoke() = accountRepository.fetchAccountDetails()
}
