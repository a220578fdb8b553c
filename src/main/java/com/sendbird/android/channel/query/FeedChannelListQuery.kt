package com.sendbird.android.channel.query

import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.exception.SendbirdError
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.FeedChannelsCallbackHandler
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.commands.api.query.channel.GetFeedChannelListRequest
import com.sendbird.android.internal.utils.addIfNonNull
import com.sendbird.android.internal.utils.getAsJsonObjectList
import com.sendbird.android.internal.utils.getLongOrNull
import com.sendbird.android.internal.utils.getStringOrDefault
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.params.FeedChannelListQueryParams
import com.sendbird.android.shadow.com.google.gson.JsonElement
import com.sendbird.android.shadow.com.google.gson.JsonObject

import kotlin.concurrent.thread

class FeedChannelListQuery internal constructor(
    private val context: SendbirdContext,
    private val channelManager: ChannelManager,
    internal val params: FeedChannelListQueryParams
) {
    internal var token: String = ""

    var hasNext: Boolean = true
        internal set

    val limit: Int = params.limit
    val includeEmpty: Boolean = params.includeEmpty

    var isLoading: Boolean = false
        @Synchronized get
        private set

    @Synchronized
    fun next(handler: FeedChannelsCallbackHandler) {
        when {
            // A call made while a page is still loading fails with ERR_QUERY_IN_PROGRESS instead
            // of starting a second request.
            this.isLoading -> runOnThreadOption(handler) {
                it.onResult(null, SendbirdException("Query in progress.", SendbirdError.ERR_QUERY_IN_PROGRESS))
            }
            // Once the last page is reached, further calls succeed with an empty list.
            !this.hasNext -> runOnThreadOption(handler) { it.onResult(emptyList(), null) }
            else -> {
                isLoading = true
                // The request runs on a new thread so next() returns right away; isLoading is
                // cleared on both success and failure before the handler is called.
                thread {
                    val channels = try {
                        val result = nextBlocking()
                        isLoading = false
                        result
                    } catch (e: SendbirdException) {
                        isLoading = false
                        runOnThreadOption(handler) { it.onResult(null, e) }
                        return@thread
                    }
                    runOnThreadOption(handler) { it.onResult(channels, null) }
                }
            }
        }
    }

    internal fun nextBlocking(): List<FeedChannel> {
        Logger.dev(">> FeedChannelListQuery::nextBlocking()")

        val request = GetFeedChannelListRequest(
            token = token,
            limit = limit,
            includeEmpty = includeEmpty,
            user = context.currentUser
        )
        // Blocks the calling thread until the request queue returns a response; a failure is
        // rethrown as its exception.
        val response = context.requestQueue.send(request).get()
        return when (response) {
            is Response.Success -> {
                val responseJson = response.value
                // A missing or empty "next" cursor marks the final page; the empty token is still
                // stored.
                val next = responseJson.getStringOrDefault("next", "")
                if (next.isEmpty()) hasNext = false
                token = next
                val ts = responseJson.getLongOrNull("ts")
                val channelObjects = responseJson.getAsJsonObjectList("channels", emptyList())
                // The response-level "ts" is copied into every channel object, and skipped when it
                // is absent.
                channelObjects.forEach { it.addIfNonNull("ts", ts) }
                channelManager.channelCacheManager
                    .createChannels(ChannelType.FEED, channelObjects, isUpdatable = false, fromRemote = true)
                    .filterIsInstance<FeedChannel>()
            }
            is Response.Failure -> throw response.e
        }
    }

    /**
     * Serializes the paging state together with the params.
     */
    internal fun toJson(): JsonElement = JsonObject().apply {
        addProperty("token", token)
        addProperty("has_next", hasNext)
        add("params", params.toJson())
    }

    fun belongsTo(channel: FeedChannel): Boolean {
        // When empty channels are excluded, a channel with no last message does not match this
        // query.
        if (!includeEmpty && channel.lastMessage == null) {
            Logger.dev("++ Channel's empty state doesn't match")
            return false
        }
        return true
    }

    internal fun copy(
        params: FeedChannelListQueryParams = this.params
    ): FeedChannelListQuery {
        // The copy keeps the paging cursor and hasNext, so it resumes from the same page rather
        // than from the start.
        return FeedChannelListQuery(context, channelManager, params.copy()).apply {
            token = this@FeedChannelListQuery.token
            hasNext = this@FeedChannelListQuery.hasNext
        }
    }

}
