/*
 * Internal BaseData that attaches one Long count to an account, passing accountMeta to BaseData;
 * toString prints the account and the count.
 */
package com.moengage.cards.core.model

import com.moengage.core.model.AccountMeta
import com.moengage.core.model.BaseData

internal class NewCardCountData(accountMeta: AccountMeta, val count: Long) : BaseData(accountMeta) {
    override fun toString(): String {
        return "NewCardCountData(accountMeta=$accountMeta, count=$count)"
    }
}
