/*
 * Display limits for a card: an absolute expiry, expiries counted from being seen and from
 * delivery, a maximum count, a pin flag and a Showtime window; every field is read-only.
 */
package com.moengage.cards.core.model

class DisplayControl(
    val expireAt: Long,
    val expireAfterSeen: Long,
    val expireAfterDelivered: Long,
    val maxCount: Long,
    val isPinned: Boolean,
    val showtime: Showtime
) {
    override fun toString(): String {
        return "DisplayControl(expireAt=$expireAt, expireAfterSeen=$expireAfterSeen, " +
            "expireAfterDelivered=$expireAfterDelivered, maxCount=$maxCount, isPinned=$isPinned, showtime=$showtime)"
    }
}
