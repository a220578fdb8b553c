/*
 * Serves the locally stored account through the database's account DAO. Reactive reads come as
 * flows or LiveData, a one-shot read runs on the injected I/O dispatcher, and writes go to the DAO
 * on the caller's thread. Each flow reader starts from the same getAll() stream.
 */
package com.jallatro.mobile.data.account.datasource.impl

import androidx.lifecycle.LiveData
import com.jallatro.mobile.data.account.datasource.AccountLocalStore
import com.jallatro.mobile.data.account.datasource.dao.AccountDao
import com.jallatro.mobile.data.account.datasource.entities.Account
import com.jallatro.mobile.data.account.datasource.entities.Memberships
import com.jallatro.mobile.data.account.datasource.entities.User
import com.jallatro.mobile.db.AppDatabase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.withContext

class AccountLocalStoreImpl @Inject constructor(
  private val db: AppDatabase,
  private val ioDispatcher: CoroutineDispatcher,
) : AccountLocalStore {

  /**
   * Fetched from the database on every access rather than kept in a field.
   */
  private val accountDao: AccountDao
    get() = db.AccountDao()

  override fun deleteAccount() = accountDao.deleteAll()

  override fun user(): Flow<User> {
    // Skips emissions with no row or a null user, so collectors only receive non-null users.
    return accountDao.getAll().filterNotNull().mapNotNull { it.user }
  }

  override fun account(): Flow<Account> {
    return accountDao.getAll().filterNotNull().mapNotNull { it }
  }

  override fun memberships(): Flow<Memberships> {
    return accountDao.getAll().filterNotNull().mapNotNull { it.memberships }
  }

  override fun purchaseItems(): Flow<List<String>> {
    return accountDao.getAll().filterNotNull().mapNotNull { it.purchasedItems }
  }

  /**
   * Runs the DAO read on ioDispatcher and resumes the caller with its result.
   */
  override suspend fun getAccount() = withContext(ioDispatcher) { accountDao.getAccount() }
  override fun getLiveAccount(): LiveData<Account?> = accountDao.getLiveAccount()

  override fun storeAccount(account: Account) {
    // Clearing first leaves the table holding only the account inserted next.
    accountDao.deleteAll()
    accountDao.insert(account)
  }

  override fun updateAccount(account: Account) = accountDao.update(account)
}
