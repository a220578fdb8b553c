// Stand-in for the Sendbird Chat SDK (not served by any registry): a live view of a channel's
// messages whose handler hears the messages added to and updated in the channel.
package com.sendbird.android.collection

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.MessageCollectionHandler
import com.sendbird.android.handler.MessageCollectionInitHandler
import com.sendbird.android.message.SendingStatus
import com.sendbird.android.params.MessageCollectionCreateParams

enum class MessageCollectionInitPolicy { CACHE_AND_REPLACE_BY_API }

class MessageContext internal constructor(val messagesSendingStatus: SendingStatus)

class GroupChannelContext internal constructor()

class MessageCollection internal constructor(params: MessageCollectionCreateParams) {
    internal val channel: GroupChannel = params.channel
    private val listParams = params.messageListParams
    private val startingPoint = params.startingPoint
    internal val handler: MessageCollectionHandler? = params.messageCollectionHandler

    /**
     * Loads the messages up to the starting point (no cache here: the cache result is empty) and
     * from then on passes the channel's changes to the handler.
     */
    fun initialize(initPolicy: MessageCollectionInitPolicy, handler: MessageCollectionInitHandler?) {
        // initPolicy is never read in this stub.
        channel.listen(this)
        handler?.onCacheResult(mutableListOf(), null)
        channel.getMessagesByTimestamp(startingPoint, listParams) { messages, e ->
            handler?.onApiResult(messages?.toMutableList(), e)
        }
    }

    /** Stops passing the channel's changes to the handler. */
    fun dispose() {
        channel.stopListening(this)
    }
}
