/*
 * Per-card state bundling a CampaignState, a DisplayControl, a free-form metaData map and the raw
 * campaign JSON.
 */
package com.moengage.cards.core.model

import org.json.JSONObject

/**
 * Only isPinned and deletionTime are var, so they can change after construction while all other
 * fields stay fixed.
 */
class MetaData(
    var isPinned: Boolean,
    val campaignState: CampaignState,
    var deletionTime: Long,
    val displayControl: DisplayControl,
    val metaData: Map<String, Any>,
    val isNewCard: Boolean,
    val updatedTime: Long,
    val campaignPayload: JSONObject
) {
    /**
     * campaignPayload goes through JSONObject.toString, so the whole payload appears in this
     * output.
     */
    override fun toString(): String {
        return "MetaData(isPinned=$isPinned, campaignState=$campaignState, deletionTime=$deletionTime, " +
            "displayControl=$displayControl, metaData=$metaData, isNewCard=$isNewCard, updatedTime=$updatedTime, " +
            "campaignPayload=$campaignPayload)"
    }
}
