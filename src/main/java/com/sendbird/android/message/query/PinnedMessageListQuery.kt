package com.sendbird.android.message.query

import com.sendbird.android.channel.ChannelType
import com.sendbird.android.exception.SendbirdError
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.PinnedMessagesHandler
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.commands.api.query.message.GetPinnedMessageListRequest
import com.sendbird.android.internal.utils.getAsJsonObjectList
import com.sendbird.android.internal.utils.getJsonObjectOrDefault
import com.sendbird.android.internal.utils.getStringOrDefault
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.message.MessageFactory
import com.sendbird.android.message.PinnedMessage
import com.sendbird.android.params.PinnedMessageListQueryParams
import com.sendbird.android.params.common.MessagePayloadParams
import com.sendbird.android.shadow.com.google.gson.JsonObject

/**
 * Pages through the pinned messages of one group or feed channel, one request at a time.
 */
public class PinnedMessageListQuery internal constructor(
    private val context: SendbirdContext,
    private val channelManager: ChannelManager,
    params: PinnedMessageListQueryParams,
) {
    /** Returns the type of channel where the current user wants to retrieve pinned messages from. */
    public val channelType: ChannelType = params.channelType

    /** Returns the URL of a channel that the current user wants to retrieve pinned messages from. */
    public val channelUrl: String = params.channelUrl

    /** Params to retrieve the pinned messages. */
    public val messagePayloadParams: MessagePayloadParams? = params.messagePayloadParams
        get() = field?.copy()

    /** Returns whether to include poll details in the pinned messages being retrieved. */
    public val includePollDetails: Boolean? = params.includePollDetails

    /**
     * Empty means the first page; after each success it holds the server cursor for the following
     * page.
     */
    private var token: String = ""
    private var isLoading: Boolean = false

    /** Returns true if the current user can retrieve additional pinned messages. */
    public var hasNext: Boolean = true
        private set

    /** Returns the number of pinned messages to retrieve. */
    public val limit: Int? = params.limit

    /** Returns true if pinned messages are being retrieved from server. */
    @Synchronized
    public fun isLoading(): Boolean = isLoading

    /**
     * Retrieves additional pinned messages.
     *
     * @param handler The handler to get the list of pinned messages.
     */
    @Synchronized
    public fun next(handler: PinnedMessagesHandler) {
        // Open channels are rejected before the loading flag is touched, so this error leaves the
        // query state unchanged.
        if (channelType == ChannelType.OPEN) {
            runOnThreadOption(handler) {
                it.onResult(null, SendbirdException("Open channel is not supported.", SendbirdError.ERR_NOT_SUPPORTED))
            }
            return
        } else if (isLoading) {
            runOnThreadOption(handler) {
                it.onResult(null, SendbirdException("Query in progress.", SendbirdError.ERR_QUERY_IN_PROGRESS))
            }
            return
        } else if (!hasNext) {
            runOnThreadOption(handler) { it.onResult(emptyList(), null) }
            return
        }

        // Set before the request is sent so a second next() call during the round trip fails with
        // ERR_QUERY_IN_PROGRESS instead of sending a duplicate page request.
        isLoading = true

        val params = GetPinnedMessageListRequest(
            channelType = channelType,
            channelUrl = channelUrl,
            token = token,
            limit = limit,
            messagePayloadParams = messagePayloadParams,
            includePollDetails = includePollDetails
        )

        // The callback may run after next() has returned and outside its lock, so token, hasNext
        // and isLoading are written here without @Synchronized.
        context.requestQueue.send(params) { response ->
            if (response is Response.Success) {
                val jsonObject = response.value as JsonObject

                // A missing or empty "next" cursor marks the last page; the empty token is then
                // stored and hasNext turns false, so later calls return an empty list without a
                // request.
                token = jsonObject.getStringOrDefault("next", "")
                if (token.isEmpty()) {
                    hasNext = false
                }

                val pinnedMessages = mutableListOf<PinnedMessage>()
                for (pinnedMessageJson in jsonObject.getAsJsonObjectList("pinned_messages", emptyList())) {
                    // A pinned entry without a "message" object is passed on as an empty
                    // JsonObject rather than failing the whole page.
                    val pinnedJson = pinnedMessageJson.getJsonObjectOrDefault("message", JsonObject())
                    val baseMessage = MessageFactory.createMessage(
                        context = context,
                        channelManager = channelManager,
                        messageJson = pinnedJson,
                        channelUrl = channelUrl,
                        channelType = channelType
                    )

                    // Entries whose message JSON cannot be turned into a message are skipped, so a
                    // page may hold fewer items than limit.
                    PinnedMessage(message = baseMessage ?: continue)
                        .also { pinnedMessages.add(it) }
                }

                // Cleared only after the page is parsed, so a new next() cannot start while token
                // is still being replaced.
                isLoading = false
                runOnThreadOption(handler) { it.onResult(pinnedMessages, null) }

            } else if (response is Response.Failure) {
                isLoading = false
                runOnThreadOption(handler) { it.onResult(null, response.e) }
            }
        }
    }
}
