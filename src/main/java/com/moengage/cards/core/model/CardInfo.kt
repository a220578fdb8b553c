/*
 * Pairs an account with its cards, category names and a flag for showing an all tab; it is not
 * BaseData, so it holds accountMeta as its own property.
 */
package com.moengage.cards.core.model

import com.moengage.core.model.AccountMeta

class CardInfo(
    val accountMeta: AccountMeta,
    val categories: List<String>,
    val shouldShowAllTab: Boolean,
    val cards: List<Card>
) {

    override fun toString(): String {
        return "CardInfo(accountMeta=$accountMeta, categories=$categories, shouldShowAllTab=$shouldShowAllTab, " +
            "cards=$cards)"
    }
}
