/*
 * Runs LiveChatHandler through a two-sided chat on one group channel. Each step connects as a
 * user, fetches the channel by its URL and reads its initial messages. The helpers read the values
 * their callbacks captured straight after each call, so they rely on every handler callback having
 * run by the time that call returns. The user ids and the channel URL share a random
 * eight-character suffix, so each test instance uses its own users and channel.
 */
package com.jallatro.mobile.coachingsendbird

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.UserMessage
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveChatHandlerTest {

    private val id = UUID.randomUUID().toString().take(8)
    private val member = "jallatro-$id"
    private val coach = "coaching-$id"
    private val channelUrl = "sendbird_group_channel_vip_$id"

    @Before
    fun setUp() {
        LiveChatHandler.initialize(ApplicationProvider.getApplicationContext())
    }

    private fun openChannelAs(userId: String): GroupChannel {
        var connected = false
        // If the connect callback has not fired by the time this returns, the assertion below
        // fails rather than the test waiting.
        LiveChatHandler.connectToSendBird(userId, "token-$userId") { connected = true }
        assertTrue(connected)
        var channel: GroupChannel? = null
        LiveChatHandler.retrieveGroupChannel(channelUrl) { channel = it }
        // The !! turns a callback that never delivered a channel into an immediate failure.
        return channel!!
    }

    private fun initialMessages(channel: GroupChannel): List<BaseMessage> {
        var messages: List<BaseMessage>? = null
        LiveChatHandler.getInitialGroupChannelMessages(channel) { messages = it }
        return messages!!
    }

    @Test
    fun textSentByOneSideIsListedForTheOtherInOrder() {
        // The member writes through the text-first overload with an empty callback; the coach's
        // reply below uses the channel-first overload.
        LiveChatHandler.sendMessage("Here is my swing question", openChannelAs(member)) {}

        val coachChannel = openChannelAs(coach)
        val seenByCoach = initialMessages(coachChannel)
        assertEquals(listOf("Here is my swing question"), seenByCoach.map { (it as UserMessage).message })
        assertEquals(member, seenByCoach.single().sender?.userId)
        LiveChatHandler.sendMessage(coachChannel, "Keep your head down")

        val seenByMember = initialMessages(openChannelAs(member))
        // Reloaded as the member, the channel must list both messages oldest first: the member's
        // question, then the coach's reply.
        assertEquals(listOf(member, coach), seenByMember.map { it.sender?.userId })
        assertEquals("Keep your head down", seenByMember.last().message)
    }
}
