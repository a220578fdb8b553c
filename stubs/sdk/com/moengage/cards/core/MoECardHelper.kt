// Stand-in for the MoEngage SDK's cards (see com.moengage.core.MoEngage): no campaign reaches this machine, so
// there is no card to deliver; shown and clicked cards are only counted.
package com.moengage.cards.core

import android.content.Context
import com.moengage.cards.core.model.Card
import com.moengage.cards.core.model.CardInfo

object MoECardHelper {
    val shownCardIds = mutableListOf<String>()
    val clickedCardIds = mutableListOf<String>()

    fun getCardsInfo(context: Context, appId: String): CardInfo? = null

    fun cardDelivered(context: Context, appId: String) {}

    fun cardShown(context: Context, card: Card, appId: String) { shownCardIds += card.cardId }

    fun cardClicked(context: Context, card: Card, widgetId: Int, appId: String) { clickedCardIds += card.cardId }
}
