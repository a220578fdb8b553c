/*
 * Internal BaseData that attaches a hasUpdates flag to an account, passing accountMeta to
 * BaseData; toString prints the account and the flag.
 */
package com.moengage.cards.core.model

import com.moengage.core.model.AccountMeta
import com.moengage.core.model.BaseData

internal class RefreshData(accountMeta: AccountMeta, val hasUpdates: Boolean) : BaseData(accountMeta) {

    override fun toString(): String {
        return "RefreshData(accountMeta=$accountMeta, hasUpdates=$hasUpdates)"
    }
}
