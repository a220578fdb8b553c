/*
 * Declares the account data contract. Most reads and the delete return flows that callers collect
 * over time. The update and get calls each return a single AccountRepositoryResult for callers to
 * branch on.
 */
package com.jallatro.mobile.data.account.repository

import com.jallatro.mobile.data.account.api.request.UpdateAccountRequest
import com.jallatro.mobile.data.account.datasource.entities.Account
import com.jallatro.mobile.data.account.datasource.entities.Memberships
import com.jallatro.mobile.data.account.datasource.entities.User
import kotlinx.coroutines.flow.Flow

interface AccountRepository {

    suspend fun fetchAccountDetails(): Flow<Boolean>
    suspend fun account(): Flow<Account>
    suspend fun user(): Flow<User>
    suspend fun memberships(): Flow<Memberships>
    suspend fun updateAccountDetails(
        updateAccountRequest: UpdateAccountRequest
    ): AccountRepositoryResult

    suspend fun getAccount() : AccountRepositoryResult

    suspend fun deleteUser() : Flow<Boolean>
}
