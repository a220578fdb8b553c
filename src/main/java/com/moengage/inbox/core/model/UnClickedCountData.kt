package com.moengage.inbox.core.model

import com.moengage.core.model.AccountMeta
import com.moengage.core.model.BaseData

/**
 * Unclicked count data
 *
 * @property accountMeta meta related to the account
 * @property count unclicked count for the account
 */
class UnClickedCountData(
    accountMeta: AccountMeta,
    val count: Long,
) : BaseData(accountMeta) {
    /**
     * Lists both the inherited account meta and the count, since the class is not a data class and
     * has no generated toString.
     */
    override fun toString(): String {
        return "UnClickedCountData(accountMeta=$accountMeta, count=$count)"
    }
}
