/*
 * Declares a call that supplies the account as a Flow of Account entities.
 */
package com.jallatro.mobile.nav.topnav.usecase

import com.jallatro.mobile.data.account.datasource.entities.Account

import kotlinx.coroutines.flow.Flow

interface GetAccountDetailUseCase {
    suspend operator fun invoke() : Flow<Account>
}
