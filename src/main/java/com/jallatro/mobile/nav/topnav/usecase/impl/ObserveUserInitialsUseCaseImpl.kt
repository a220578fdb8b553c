/*
 * Maps each user emitted by AccountRepository.user() to initials made of the first character of
 * the first name followed by the first character of the last name.
 */
package com.jallatro.mobile.nav.topnav.usecase.impl

import com.jallatro.mobile.data.account.repository.AccountRepository
import com.jallatro.mobile.nav.topnav.usecase.ObserveUserInitialsUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObserveUserInitialsUseCaseImpl @Inject constructor(
    private val accountRepository: AccountRepository
) : ObserveUserInitialsUseCase {
    override suspend fun invoke(): Flow<String> {
        return accountRepository.user().map { user ->
            getInitial(user.firstName) + getInitial(user.lastName)
        }
    }

    /**
     * An empty name adds nothing, so firstName "Ana" with lastName "" yields "A"; letter case is
     * left unchanged.
     */
    private fun getInitial(str: String) = str.firstOrNull()?.toString() ?: ""
}
