// Stand-in for the MoEngage SDK's cards (see com.moengage.core.MoEngage): no campaign reaches this machine, so
// there is no card to deliver.
package com.moengage.cards.core

import android.content.Context
import com.moengage.cards.core.model.Card
import com.moengage.cards.core.model.CardInfo

object MoECardHelper {
    fun getCardsInfo(context: Context, appId: String): CardInfo? = null

    fun cardDelivered(context: Context, appId: String) {}

    fun cardShown(context: Context, card: Card, appId: String) {}

    fun cardClicked(context: Context, card: Card, widgetId: Int, appId: String) {}
}
