// Stand-in for the Sendbird Chat SDK (not served by any registry): a group channel held in memory.
// A channel is made the first time a connected user looks its url up, with that user as its
// member (on the real service the app's backend makes it); a user who looks it up later (the coach
// who claimed it) joins it as an operator. Counts and read marks are those of the connected user.
package com.sendbird.android.channel

import android.net.Uri
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.query.GroupChannelListQuery
import com.sendbird.android.collection.MessageCollection
import com.sendbird.android.collection.MessageContext
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.BaseMessagesHandler
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.handler.FileMessageHandler
import com.sendbird.android.handler.GroupChannelCallbackHandler
import com.sendbird.android.handler.UserMessageHandler
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.SendingStatus
import com.sendbird.android.message.Thumbnail
import com.sendbird.android.message.UserMessage
import com.sendbird.android.params.FileMessageCreateParams
import com.sendbird.android.params.GroupChannelListQueryParams
import com.sendbird.android.params.MessageListParams
import com.sendbird.android.params.UserMessageCreateParams
import com.sendbird.android.user.Member
import com.sendbird.android.user.Sender
import com.sendbird.android.user.User

class GroupChannel internal constructor(val url: String) {
    internal val createdAt: Long = System.currentTimeMillis()
    internal val memberIds = ArrayList<String>()
    internal val operatorIds = HashSet<String>()
    internal val messages = ArrayList<BaseMessage>()

    /** The id of the last message each member has read. */
    internal val lastReadIds = HashMap<String, Long>()
    internal val collections = LinkedHashSet<MessageCollection>()
    private val collectionOwners = HashMap<MessageCollection, String?>()

    val members: List<Member>
        get() = synchronized(SendbirdChat) {
            memberIds.mapNotNull { SendbirdChat.users[it]?.first }.map { Member(it) }
        }

    val lastMessage: BaseMessage? get() = synchronized(SendbirdChat) { messages.lastOrNull() }

    /** Messages from others after the connected user's read mark. */
    val unreadMessageCount: Int
        get() = synchronized(SendbirdChat) {
            val me = SendbirdChat.currentUser?.userId ?: return 0
            if (me !in memberIds) return 0
            val readId = lastReadIds[me] ?: 0L
            messages.count { it.messageId > readId && it.sender?.userId != me }
        }

    fun markAsRead(handler: CompletionHandler?) {
        val me = SendbirdChat.currentUser ?: return handler?.onResult(SendbirdChat.notConnected()) ?: Unit
        synchronized(SendbirdChat) { lastReadIds[me.userId] = messages.lastOrNull()?.messageId ?: 0L }
        handler?.onResult(null)
    }

    fun sendUserMessage(params: UserMessageCreateParams, handler: UserMessageHandler?): UserMessage? {
        val sender = senderOrFail { handler?.onResult(null, it) } ?: return null
        val message = synchronized(SendbirdChat) {
            UserMessage(SendbirdChat.nextMessageId++, url, Sender(sender), System.currentTimeMillis(), sender.userId in operatorIds, params.message)
        }
        deliver(message)
        // The handler runs on the caller's thread before this returns, and the message is already
        // stored. The real SDK returns a pending message and by default calls the handler later on
        // the main thread. The same holds for every handler in this class.
        handler?.onResult(message, null)
        return message
    }

    /**
     * Keeps the file where it is: the message's url (and each asked-for thumbnail's) is the file's
     * own uri, as nothing here uploads or renders.
     */
    fun sendFileMessage(params: FileMessageCreateParams, handler: FileMessageHandler?): FileMessage? {
        val sender = senderOrFail { handler?.onResult(null, it) } ?: return null
        val file = params.file
        if (file == null || !file.isFile) {
            handler?.onResult(null, SendbirdException("File not found."))
            return null
        }
        val fileUrl = Uri.fromFile(file).toString()
        val message = synchronized(SendbirdChat) {
            FileMessage(
                SendbirdChat.nextMessageId++, url, Sender(sender), System.currentTimeMillis(), sender.userId in operatorIds,
                fileUrl, file.name, file.length().toInt(), params.thumbnailSizes.orEmpty().map { Thumbnail(fileUrl) },
            )
        }
        deliver(message)
        handler?.onResult(message, null)
        return message
    }

    /**
     * Up to previousResultSize messages created at or before [timestamp] and nextResultSize after
     * it, oldest first unless isReverse.
     */
    fun getMessagesByTimestamp(timestamp: Long, params: MessageListParams, handler: BaseMessagesHandler) {
        if (SendbirdChat.currentUser == null) return handler.onResult(null, SendbirdChat.notConnected())
        val list = synchronized(SendbirdChat) {
            messages.filter { it.createdAt <= timestamp }.takeLast(params.previousResultSize) +
                messages.filter { it.createdAt > timestamp }.take(params.nextResultSize)
        }
        handler.onResult(if (params.isReverse) list.reversed() else list, null)
    }

    private fun senderOrFail(fail: (SendbirdException) -> Unit): User? {
        val me = SendbirdChat.currentUser
        return when {
            me == null -> null.also { fail(SendbirdChat.notConnected()) }
            synchronized(SendbirdChat) { me.userId !in memberIds } -> null.also { fail(SendbirdException("Not a member of this channel.")) }
            else -> me
        }
    }

    /**
     * Stores the message and tells the collections: the sender's own see it added as pending and
     * then updated as succeeded, the others see it added as succeeded.
     */
    private fun deliver(message: BaseMessage) {
        val listening = synchronized(SendbirdChat) { collections.map { it to collectionOwners[it] } }
        val own = listening.filter { it.second == message.sender?.userId }.map { it.first }
        own.forEach { it.handler?.onMessagesAdded(MessageContext(SendingStatus.PENDING), this, listOf(message)) }
        synchronized(SendbirdChat) {
            messages += message
            lastReadIds[message.sender!!.userId] = message.messageId
        }
        own.forEach { it.handler?.onMessagesUpdated(MessageContext(SendingStatus.SUCCEEDED), this, listOf(message)) }
        (listening.map { it.first } - own.toSet()).forEach {
            it.handler?.onMessagesAdded(MessageContext(SendingStatus.SUCCEEDED), this, listOf(message))
        }
    }

    internal fun listen(collection: MessageCollection) = synchronized(SendbirdChat) {
        collections += collection
        collectionOwners[collection] = SendbirdChat.currentUser?.userId
    }

    internal fun stopListening(collection: MessageCollection) = synchronized(SendbirdChat) {
        collections -= collection
        collectionOwners -= collection
    }

    companion object {
        /** Looks the channel up by url, making it or joining the connected user to it as needed. */
        @JvmStatic
        fun getChannel(channelUrl: String, handler: GroupChannelCallbackHandler) {
            val me = SendbirdChat.currentUser ?: return handler.onResult(null, SendbirdChat.notConnected())
            if (channelUrl.isBlank()) return handler.onResult(null, SendbirdException("Invalid channel url."))
            val channel = synchronized(SendbirdChat) {
                SendbirdChat.channels.getOrPut(channelUrl) { GroupChannel(channelUrl) }.apply {
                    if (me.userId !in memberIds) {
                        if (memberIds.isNotEmpty()) operatorIds += me.userId
                        memberIds += me.userId
                    }
                }
            }
            handler.onResult(channel, null)
        }

        @JvmStatic
        fun createMyGroupChannelListQuery(params: GroupChannelListQueryParams = GroupChannelListQueryParams()) =
            GroupChannelListQuery(params)
    }
}
