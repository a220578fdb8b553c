// Stand-in for the Sendbird Chat SDK (not served by any registry): a small working chat held in
// this process's memory. Users connect with an id and an access token (the first token a user id
// connects with is its token from then on); group channels hold their members and their text and
// file messages in order; message collections hear new messages.
package com.sendbird.android

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.collection.MessageCollection
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.ConnectHandler
import com.sendbird.android.handler.InitResultHandler
import com.sendbird.android.params.InitParams
import com.sendbird.android.params.MessageCollectionCreateParams
import com.sendbird.android.user.User

object SendbirdChat {
    internal var appId: String? = null

    /** Users by id, with the access token each connects with. */
    internal val users = LinkedHashMap<String, Pair<User, String>>()

    /** Group channels by url. */
    internal val channels = LinkedHashMap<String, GroupChannel>()

    internal var nextMessageId = 1L

    /** The connected user, or null before a connect succeeds. */
    @JvmStatic
    var currentUser: User? = null
        private set

    @JvmStatic
    fun init(initParams: InitParams, handler: InitResultHandler?) {
        synchronized(this) { appId = initParams.appId }
        handler?.onInitSucceed()
    }

    @JvmStatic
    fun connect(userId: String, accessToken: String?, handler: ConnectHandler?) {
        val result: Pair<User?, SendbirdException?> = synchronized(this) {
            when {
                appId == null -> null to SendbirdException("SendbirdChat instance hasn't been initialized.")
                userId.isBlank() -> null to SendbirdException("Invalid user id.")
                else -> {
                    val known = users[userId]
                    if (known != null && known.second != accessToken.orEmpty()) {
                        null to SendbirdException("Invalid access token.")
                    } else {
                        val user = known?.first ?: User(userId)
                        users[userId] = user to accessToken.orEmpty()
                        currentUser = user
                        user to null
                    }
                }
            }
        }
        // The handler runs at once on the caller's thread, while the real SDK answers later, on
        // the main thread by default.
        handler?.onConnected(result.first, result.second)
    }

    @JvmStatic
    fun createMessageCollection(params: MessageCollectionCreateParams): MessageCollection =
        MessageCollection(params)

    internal fun notConnected() = SendbirdException("Connection must be made before you call this.")
}
