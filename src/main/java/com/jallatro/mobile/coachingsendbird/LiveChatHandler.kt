package com.jallatro.mobile.coachingsendbird

import android.content.Context
import android.net.Uri
import android.util.Log
import com.jallatro.mobile.common.util.FileUtils
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.InitResultHandler
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.ThumbnailSize
import com.sendbird.android.message.UserMessage
import com.sendbird.android.params.FileMessageCreateParams
import com.sendbird.android.params.GroupChannelListQueryParams
import com.sendbird.android.params.InitParams
import com.sendbird.android.params.MessageListParams
import com.sendbird.android.params.UserMessageCreateParams
import java.io.File

/**
 * The VIP coaching chat on Sendbird: set up once per process, connect with the user id and access
 * token from vip/get_user, then look channels up by url and send and list their messages. Each
 * call answers through its callback; failures are logged and answer null.
 */
object LiveChatHandler {
    private const val TAG = "LiveChatHandler"
    private const val APP_ID = "YOUR_SENDBIRD_APP_ID"

    /** How many of the latest messages a channel shows. */
    private const val MESSAGE_PAGE_SIZE = 100

    /**
     * Set by initialize. Until then, sendFile uses the uri's path as it stands instead of copying
     * the content.
     */
    private var appContext: Context? = null

    fun initialize(context: Context) {
        // Only the application context is kept, so holding it in this object doesn't keep an
        // activity alive.
        appContext = context.applicationContext
        // Local caching is off, so channels and messages are loaded from the server.
        SendbirdChat.init(InitParams(APP_ID, context.applicationContext, useCaching = false), object : InitResultHandler {
            override fun onMigrationStarted() {
                Log.d(TAG, "Sendbird migration started")
            }

            override fun onInitFailed(e: SendbirdException) {
                Log.e(TAG, "Sendbird init failed: ${e.message}")
            }

            override fun onInitSucceed() {
                Log.d(TAG, "Sendbird initialized")
            }
        })
    }

    /**
     * Calls [onConnected] once the user is connected; nothing is called when the connection fails.
     */
    fun connectToSendBird(userId: String, accessToken: String, onConnected: () -> Unit) {
        // Only a null user counts as failure. The error is logged and onConnected is not called.
        SendbirdChat.connect(userId, accessToken) { user, e ->
            if (user != null) {
                onConnected()
            } else {
                Log.e(TAG, "Sendbird connect failed: ${e?.message}")
            }
        }
    }

    fun retrieveGroupChannel(channelUrl: String, callback: (GroupChannel?) -> Unit) {
        GroupChannel.getChannel(channelUrl) { channel, e ->
            if (e != null) Log.e(TAG, "Channel lookup failed: ${e.message}")
            // The callback runs on failure too, so callers must handle a null channel.
            callback(channel)
        }
    }

    /**
     * The channels of the connected user [userId], empty ones included, latest message first.
     */
    fun retrieveGroupChannels(userId: String, callback: (List<GroupChannel>?) -> Unit) {
        val query = GroupChannel.createMyGroupChannelListQuery(GroupChannelListQueryParams().apply {
            includeEmpty = true
            // The page size also caps the channel count: next is called only once, so at most 100
            // channels are returned.
            limit = MESSAGE_PAGE_SIZE
        })
        query.next { channels, e ->
            if (e != null) Log.e(TAG, "Channel list of $userId failed: ${e.message}")
            callback(channels)
        }
    }

    /** The channel's latest messages, oldest first. */
    fun getInitialGroupChannelMessages(channel: GroupChannel, callback: (List<BaseMessage>?) -> Unit) {
        val params = MessageListParams().apply {
            // isReverse false keeps the result oldest first.
            isReverse = false
            previousResultSize = MESSAGE_PAGE_SIZE
            nextResultSize = 0
        }
        // Long.MAX_VALUE with 100 previous and 0 next results gives the 100 newest messages.
        channel.getMessagesByTimestamp(Long.MAX_VALUE, params) { messages, e ->
            if (e != null) Log.e(TAG, "Message list failed: ${e.message}")
            callback(messages)
        }
    }

    fun sendMessage(text: String, channel: GroupChannel, callback: (UserMessage?) -> Unit) {
        channel.sendUserMessage(UserMessageCreateParams(text)) { message, e ->
            if (e != null) Log.e(TAG, "Message send failed: ${e.message}")
            callback(message)
        }
    }

    /**
     * The result is dropped; a failure is only logged.
     */
    fun sendMessage(channel: GroupChannel, text: String) {
        sendMessage(text, channel) {}
    }

    /**
     * Sends the video behind [video] as a file message with a thumbnail; a video that can't be
     * read answers null.
     */
    fun sendFile(video: Uri, channel: GroupChannel, callback: (FileMessage?) -> Unit) {
        val context = appContext
        // Creating or copying the file may throw; any exception is logged and counts as
        // unreadable.
        val path = try {
            if (context != null) FileUtils.getFileInfo(context, video)["path"] as String? else video.path
        } catch (e: Exception) {
            Log.e(TAG, "Video could not be opened: ${e.message}")
            null
        }
        if (path == null) {
            Log.e(TAG, "Video could not be read: $video")
            callback(null)
            return
        }
        val params = FileMessageCreateParams(File(path)).apply {
            // The mime type is always video/mp4, whatever the file's own type or extension.
            mimeType = "video/mp4"
            // Asks for one 320 x 320 thumbnail.
            thumbnailSizes = listOf(ThumbnailSize(320, 320))
        }
        channel.sendFileMessage(params) { message, e ->
            if (e != null) Log.e(TAG, "File send failed: ${e.message}")
            callback(message)
        }
    }

    /**
     * The result is dropped; a failure is only logged.
     */
    fun sendFileMessage(channel: GroupChannel, video: Uri) {
        sendFile(video, channel) {}
    }
}
