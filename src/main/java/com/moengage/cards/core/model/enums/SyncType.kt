package com.moengage.cards.core.model.enums

/**
 * Each value names the trigger for a card sync.
 */
enum class SyncType {
    APP_OPEN,
    INBOX_OPEN,
    PULL_TO_REFRESH
}
