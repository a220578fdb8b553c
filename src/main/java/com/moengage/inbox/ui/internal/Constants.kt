/*
 * Shared bundle key, log prefix and view type values for inbox UI.
 */
package com.moengage.inbox.ui.internal

const val BUNDLE_EXTRA_FILTER = "filter"

internal const val MODULE_TAG = "InboxUi_3.1.0_"
const val ITEM_TYPE_BASIC_INBOX = 1001
