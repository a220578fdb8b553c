/*
 * Declares local storage for account data. Callers can observe the whole account or its user,
 * purchases and memberships as LiveData or Flow, read the account once by suspending, or store,
 * update and delete it.
 */
package com.jallatro.mobile.data.account.datasource

import androidx.lifecycle.LiveData
import com.jallatro.mobile.data.account.datasource.entities.Account
import com.jallatro.mobile.data.account.datasource.entities.Memberships
import com.jallatro.mobile.data.account.datasource.entities.User
import kotlinx.coroutines.flow.Flow

interface AccountLocalStore {

  fun getLiveAccount(): LiveData<Account?>

  fun account(): Flow<Account?>

  fun user(): Flow<User?>

  fun purchaseItems(): Flow<List<Any?>>

  fun memberships(): Flow<Memberships?>

  suspend fun getAccount(): Account?

  fun storeAccount(account: Account)

  fun updateAccount(account: Account)

  fun deleteAccount()
}
