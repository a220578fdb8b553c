/*
 * Sealed set of outcomes an account repository call can report, so a when expression over it can
 * cover every case without an else branch.
 */
package com.jallatro.mobile.data.account.repository

import com.jallatro.mobile.data.account.datasource.entities.Account

sealed class AccountRepositoryResult {

    object Loading : AccountRepositoryResult()
    /**
     * Extends Success, so any check for Success also matches this object.
     */
    object UpdateAccountSuccess : Success()

    sealed class Success : AccountRepositoryResult() {
        data class CachedAccountFound(val account: Account) : Success()
    }

    data class Failed(val message: String?) : AccountRepositoryResult()
    sealed class Failure : AccountRepositoryResult() {
        object AccountFetchFailed : Failure()
        object NoCachedAccount : Failure()
    }
}
