/*
 * Mutable record of a card's local and total show counts, click flag and first-seen time, plus a
 * fixed firstReceived value; toString prints all five fields.
 */
package com.moengage.cards.core.model

class CampaignState(
    var localShowCount: Long,
    var isClicked: Boolean,
    val firstReceived: Long,
    var firstSeen: Long,
    var totalShowCount: Long
) {
    override fun toString(): String {
        return "CampaignState(localShowCount=$localShowCount, isClicked=$isClicked, firstReceived=$firstReceived, " +
            "firstSeen=$firstSeen, totalShowCount=$totalShowCount)"
    }
}
