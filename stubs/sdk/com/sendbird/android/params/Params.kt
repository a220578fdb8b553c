// Stand-in for the Sendbird Chat SDK (not served by any registry): the parameters of its calls.
package com.sendbird.android.params

import android.content.Context
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.MessageCollectionHandler
import com.sendbird.android.message.ThumbnailSize
import java.io.File

/**
 * Ignores context and useCaching, unlike Sendbird, which uses the context and caches locally when
 * useCaching is set.
 */
class InitParams(internal val appId: String, context: Context, useCaching: Boolean)

class MessageListParams {
    /** False: oldest first. */
    var isReverse: Boolean = false
    var previousResultSize: Int = 20
    var nextResultSize: Int = 0
}

class MessageCollectionCreateParams(internal val channel: GroupChannel, internal val messageListParams: MessageListParams) {
    var startingPoint: Long = Long.MAX_VALUE
    var messageCollectionHandler: MessageCollectionHandler? = null
}

class UserMessageCreateParams(var message: String)

class FileMessageCreateParams(var file: File?) {
    var mimeType: String? = null
    var thumbnailSizes: List<ThumbnailSize>? = null
}

class GroupChannelListQueryParams {
    var includeEmpty: Boolean = false
    var limit: Int = 20
}
