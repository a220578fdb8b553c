// Stand-in for the Sendbird Chat SDK (not served by any registry): messages of a group channel,
// text (UserMessage) and file (FileMessage), with their sender and creation time.
package com.sendbird.android.message

import com.sendbird.android.user.Sender

/**
 * messageId is internal here, while the real messageId is public.
 */
abstract class BaseMessage internal constructor(
    internal val messageId: Long,
    val channelUrl: String,
    val sender: Sender?,
    val createdAt: Long,
    /** True when the sender is an operator of the channel. */
    val isOperatorMessage: Boolean,
) {
    /** The text of a user message; empty for a file message. */
    open val message: String = ""
}

class UserMessage internal constructor(
    messageId: Long,
    channelUrl: String,
    sender: Sender?,
    createdAt: Long,
    isOperatorMessage: Boolean,
    override val message: String,
) : BaseMessage(messageId, channelUrl, sender, createdAt, isOperatorMessage)

class FileMessage internal constructor(
    messageId: Long,
    channelUrl: String,
    sender: Sender?,
    createdAt: Long,
    isOperatorMessage: Boolean,
    val url: String,
    val name: String,
    val size: Int,
    val thumbnails: List<Thumbnail>,
) : BaseMessage(messageId, channelUrl, sender, createdAt, isOperatorMessage)

/** A preview image of a file message, one per size asked for when it was sent. */
class Thumbnail internal constructor(val url: String)

class ThumbnailSize(maxWidth: Int, maxHeight: Int)

enum class SendingStatus { PENDING, SUCCEEDED }
