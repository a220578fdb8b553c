/*
 * Fetches member change logs for group channels, by token or by timestamp, and applies them to
 * cached channels. getMembersChangeLogs checks the argument and sends a GetMemberChangeLogsRequest
 * for the current user through the request queue. On success, handleMembersChangeLogsResult parses
 * the response, updates the members of the cached GroupChannels it affects, upserts those channels
 * and builds the MembersChangeLogsResult. A failure response is passed to the handler unchanged.
 */
package com.sendbird.android.internal.user

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import com.sendbird.android.handler.MembersChangeLogsHandler
import com.sendbird.android.internal.caching.ChannelDataSourceImpl
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.commands.api.user.GetMemberChangeLogsRequest
import com.sendbird.android.internal.utils.Either
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.internal.utils.getAsJsonObjectListOrNull
import com.sendbird.android.internal.utils.getBooleanOrDefault
import com.sendbird.android.internal.utils.getJsonArrayOrDefault
import com.sendbird.android.internal.utils.getLongOrNull
import com.sendbird.android.internal.utils.getStringOrDefault
import com.sendbird.android.internal.utils.getStringOrNull
import com.sendbird.android.internal.utils.toJsonObjectOrNull
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.user.MembersChangeLogsResult
import com.sendbird.android.user.User

internal class UserManager(
    private val context: SendbirdContext,
    private val channelManager: ChannelManager,
) {

    fun getMembersChangeLogs(
        tokenOrTimestamp: Either<String, Long>,
        handler: MembersChangeLogsHandler?,
    ) {
        Logger.dev("getMemberChangelogs: $tokenOrTimestamp")
        // Only a negative timestamp is rejected here; a token is not checked. The handler receives
        // the error at once, on the calling thread, and nothing is sent.
        if (tokenOrTimestamp is Either.Right<Long> && tokenOrTimestamp.value < 0) {
            handler?.onResult(null, SendbirdInvalidArgumentsException("ts[${tokenOrTimestamp.value}] is not a valid value.").also {
                Logger.w(it.message)
            })
            return
        }

        val request = GetMemberChangeLogsRequest(tokenOrTimestamp, context.currentUser)
        context.requestQueue.send(request) { response ->
            when (response) {
                is Response.Success -> {
                    // the result is processed (and the cache updated) even without a handler
                    val result = handleMembersChangeLogsResult(response.value)
                    handler?.onResult(result, null)
                }
                is Response.Failure -> handler?.onResult(null, response.e)
            }
        }
    }

    private fun handleMembersChangeLogsResult(jsonObject: JsonObject): MembersChangeLogsResult {
        // Reads the cache map directly through the concrete ChannelDataSourceImpl type.
        val channelCache = (channelManager.channelCacheManager.channelDataSource as ChannelDataSourceImpl).channelCache
        // Missing fields fall back as follows: syncTimestamp becomes null, hasMore becomes false
        // and nextToken becomes "".
        val syncTimestamp = jsonObject.getLongOrNull("next_request_ms")
        val hasMore = jsonObject.getBooleanOrDefault("has_more", false)
        val nextToken = jsonObject.getStringOrDefault("next", "")
        val changedChannels = jsonObject
            .getJsonArrayOrDefault("changed_channel_members", JsonArray())
            .mapNotNull { it.toJsonObjectOrNull() }

        val users = mutableListOf<User>()
        val channels = mutableListOf<GroupChannel>()
        // An entry without a changed_members list is skipped completely. An entry that has members
        // but no channel_url, or no cached channel, or a cached channel that is not a GroupChannel
        // still adds its users to the result but updates no channel.
        changedChannels.forEach { jsonObject ->
            val members = jsonObject.getAsJsonObjectListOrNull("changed_members")
                ?.map { json -> User(context, json) }
                ?: return@forEach
            users.addAll(members)

            val channelUrl = jsonObject.getStringOrNull("channel_url") ?: return@forEach
            val cachedChannel = channelCache[channelUrl] ?: return@forEach
            val groupChannel = cachedChannel as? GroupChannel ?: return@forEach
            groupChannel.updateMembers(members)
            channels.add(groupChannel)
        }

        // All updated channels are written back to the cache in one call after the loop.
        channelManager.channelCacheManager.upsertChannels(channels)

        return MembersChangeLogsResult(
            users.distinct(),
            hasMore,
            nextToken,
            syncTimestamp
        )
    }
}
