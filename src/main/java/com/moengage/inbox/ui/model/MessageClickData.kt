package com.moengage.inbox.ui.model

import com.moengage.core.model.AccountMeta
import com.moengage.core.model.BaseData
import com.moengage.inbox.core.model.InboxMessage

/**
 * The object class holding the details associated with click of a message item from
 * the InboxFragment.
 */
class MessageClickData(
    accountMeta: AccountMeta,
    val inboxMessage: InboxMessage
) : BaseData(accountMeta) {
    /**
     * Prints the account meta and the inbox message through their own toString, so log lines show
     * both.
     */
    override fun toString(): String {
        return "MessageClickData(accountMeta=$accountMeta, inboxMessage=$inboxMessage)"
    }
}
