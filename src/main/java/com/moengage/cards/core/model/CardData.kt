/*
 * Internal BaseData that attaches a list of cards to one account, handing accountMeta to the
 * BaseData constructor; toString prints both.
 */
package com.moengage.cards.core.model

import com.moengage.core.model.AccountMeta
import com.moengage.core.model.BaseData

internal class CardData(
    accountMeta: AccountMeta,
    val cards: List<Card>
) : BaseData(accountMeta) {

    override fun toString(): String {
        return "CardData(accountMeta=$accountMeta, cards=$cards)"
    }
}
