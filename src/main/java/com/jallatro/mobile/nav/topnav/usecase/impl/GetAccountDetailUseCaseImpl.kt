/*
 * Implements GetAccountDetailUseCase by returning the repository's account() flow as is, with no
 * mapping, caching or error handling.
 */
package com.jallatro.mobile.nav.topnav.usecase.impl

import com.jallatro.mobile.data.account.repository.AccountRepository
import com.jallatro.mobile.nav.topnav.usecase.GetAccountDetailUseCase

import javax.inject.Inject

class GetAccountDetailUseCaseImpl @Inject constructor(
    private val accountRepository: AccountRepository
) : GetAccountDetailUseCase {
    override suspend fun invoke() = accountRepository.account()
}
