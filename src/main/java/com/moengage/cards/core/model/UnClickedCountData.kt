package com.moengage.cards.core.model

import com.moengage.core.model.AccountMeta
import com.moengage.core.model.BaseData

/**
 * Internal holder for an unclicked-card count tied to one account.
 */
internal class UnClickedCountData(
    accountMeta: AccountMeta,
    val count: Long
) : BaseData(accountMeta) {

    override fun toString(): String {
        return "UnClickedCountData(accountMeta=$accountMeta, count=$count)"
    }
}
