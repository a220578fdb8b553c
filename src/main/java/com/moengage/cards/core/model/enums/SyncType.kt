package com.moengage.cards.core.model.enums

/**
 * Internal to the module; each value names the trigger for a card sync.
 */
internal enum class SyncType {
    APP_OPEN,
    INBOX_OPEN,
    PULL_TO_REFRESH
}
