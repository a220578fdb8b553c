/*
 * Implements DeleteUserUseCase by returning the repository's deleteUser flow directly, so its
 * Booleans come from AccountRepository.
 */
package com.jallatro.mobile.nav.topnav.usecase.impl

import com.jallatro.mobile.data.account.repository.AccountRepository
import com.jallatro.mobile.nav.topnav.usecase.DeleteUserUseCase

import javax.inject.Inject

class DeleteUserUseCaseImpl
@Inject constructor(
    private val accountRepository: AccountRepository
) : DeleteUserUseCase {
    override suspend fun invoke() = accountRepository.deleteUser()
}
