package com.sendbird.android.caching

import com.sendbird.android.channel.BaseChannel

/**
 * Pairs a channel with how many of its messages are cached.
 */
internal data class CachedBaseChannelInfo(
    val channel: BaseChannel,
    val cachedMessageCount: Int
) {
    // Prints only the channel url instead of the whole channel.
    override fun toString(): String =
        "CachedBaseChannelInfo(channel=${channel.url}, cachedMessageCount=$cachedMessageCount)"
}
