/*
 * Declares account storage operations: observe an account through LiveData or a Flow, read one
 * directly, insert, update, or delete all.
 */
package com.jallatro.mobile.data.account.datasource.dao

import androidx.lifecycle.LiveData
import com.jallatro.mobile.data.account.datasource.entities.Account
import kotlinx.coroutines.flow.Flow

interface AccountDao {

    fun getLiveAccount(): LiveData<Account?>

    fun getAll(): Flow<Account>

    fun getAccount(): Account?

    fun insert(account: Account)

    fun update(account: Account)

    fun deleteAll()
}
