// Stand-in for the Sendbird Chat SDK (not served by any registry): pages through the connected
// user's group channels, the one with the latest message first.
package com.sendbird.android.channel.query

import com.sendbird.android.SendbirdChat
import com.sendbird.android.handler.GroupChannelListQueryResultHandler
import com.sendbird.android.params.GroupChannelListQueryParams

class GroupChannelListQuery internal constructor(private val params: GroupChannelListQueryParams) {
    private var offset = 0

    fun next(handler: GroupChannelListQueryResultHandler) {
        val me = SendbirdChat.currentUser ?: return handler.onResult(null, SendbirdChat.notConnected())
        val page = synchronized(SendbirdChat) {
            val mine = SendbirdChat.channels.values
                .filter { me.userId in it.memberIds && (params.includeEmpty || it.messages.isNotEmpty()) }
                .sortedByDescending { it.messages.lastOrNull()?.createdAt ?: it.createdAt }
            mine.drop(offset).take(params.limit).also { offset += it.size }
        }
        handler.onResult(page, null)
    }
}
