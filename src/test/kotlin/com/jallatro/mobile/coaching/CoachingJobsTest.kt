package com.jallatro.mobile.coaching

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.media.MediaFormat
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onSiblings
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import com.jallatro.mobile.AppTest
import com.jallatro.mobile.activity.TrimmerActivity
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.params.MessageListParams
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.util.DataSource

/** VIP coaching, the member's side and the coach's. */
class CoachingJobsTest : AppTest() {

    @Test
    fun nonMemberSeesCoachingBenefitsWithBuyOption() {
        // A fresh account with no membership granted.
        signInAndOpenCoaching(newAccount())
        // The membership check refuses: the benefits with their buy buttons, not the member's dashboard.
        waitForText("1. Video Call Lessons")
        assertTrue(compose.onAllNodesWithText("Go to VIP Coaching").fetchSemanticsNodes().isEmpty())
        assertTrue(compose.onAllNodesWithText("View messages").fetchSemanticsNodes().isEmpty())
        // The first of the "Get Started" buttons is scrolled into view; the Champion's Pass offer
        // must appear within 20 seconds.
        compose.onAllNodesWithText("Get Started")[0].performScrollTo().performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithContentDescription("Champion's Pass").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    @Config(qualifiers = "w360dp-h900dp")
    fun vipMemberBoardsAndMessagesTheCoach() {
        val email = boardAsVipMember()
        sendInChat("Can you check my backswing?")

        // The Sendbird stand-in holds the answers, the swing video and the message, in that order.
        val held = channelMessages(channelOf(email))
        // The text just sent is the newest, so it comes last in the listing.
        assertEquals("Can you check my backswing?", held.last().message)
        assertTrue(held.any { it.message == "I want more distance" })
        assertTrue(held.any { it is FileMessage })
    }

    @Test
    @Config(qualifiers = "w360dp-h900dp")
    fun vipMemberSendsAVideoTrimmedInTheTrimmer() {
        val email = boardAsVipMember()
        // The thumbnails are counted first so the final check asks for exactly one more.
        val shown = compose.onAllNodesWithContentDescription("video message thumbnail").fetchSemanticsNodes().size
        // The device's media framework as Robolectric runs it reads no file: it is told the gallery video's one track.
        val samples = ByteArray(1024) { (it * 7).toByte() }
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(compose.activity, Gallery.VIDEO, null), MediaFormat.createVideoFormat("video/avc", 64, 36), samples)

        // The attach button (the message field's leading icon) opens the gallery; the picked video goes to the trimmer.
        compose.onAllNodes(hasClickAction() and hasAnyAncestor(hasSetTextAction()))[0].performClick()
        // This answers the picker that the attach button just opened.
        pickFromGallery(Gallery.VIDEO)
        val main = shadowOf(compose.activity)
        // Peeking waits without consuming; the next line takes the trimmer's start request.
        compose.waitUntil(5_000) { main.peekNextStartedActivityForResult() != null }
        val trim = main.nextStartedActivityForResult
        // Robolectric does not launch started activities, so the trimmer is built here from the
        // same intent.
        val trimmer = Robolectric.buildActivity(TrimmerActivity::class.java, trim.intent).setup().get()
        trimmer.findViewById<View>(com.telbebex.video_trimmer.R.id.txtChooseText)!!.performClick()
        // The trimmer's own window is not the compose rule's: its clock is moved on while the trim thread works.
        waitRunningTheLooper(10_000) { trimmer.isFinishing }
        // The result goes back on the UI thread, where the platform delivers activity results.
        compose.runOnUiThread { main.receiveResult(trim.intent, shadowOf(trimmer).resultCode, shadowOf(trimmer).resultIntent) }
        waitForText("VideoSelected")
        // The second clickable inside the message field sends the attached video.
        compose.onAllNodes(hasClickAction() and hasAnyAncestor(hasSetTextAction()))[1].performClick()

        // The Sendbird stand-in holds the trimmed file, and the messenger shows it.
        compose.waitUntil(10_000) { (channelMessages(channelOf(email)).last() as? FileMessage)?.name?.startsWith("trimmed_") == true }
        val sent = channelMessages(channelOf(email)).last() as FileMessage
        // The name is that of the trimmer's output file, not the gallery's swing.mp4.
        assertEquals(Uri.parse(shadowOf(trimmer).resultIntent.getStringExtra("uri")).lastPathSegment, sent.name)
        assertEquals(samples.size, sent.size)
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("video message thumbnail").fetchSemanticsNodes().size == shown + 1 }
        assertTrue(compose.onAllNodesWithText("VideoSelected").fetchSemanticsNodes().isEmpty())
    }

    @Test
    @Config(qualifiers = "w360dp-h900dp")
    fun coachClaimsAMembersChannelAndReplies() {
        // System.nanoTime keeps the email unique. The names "Vip" and "Member" are what the
        // coach's row is found by.
        val member = "member${System.nanoTime()}@example.com".also { server.addUser(it, PASSWORD, "Vip", "Member") }
        server.grantMembership(member, vipCoaching = true)
        // The member boards through the API, so only the coach goes through the UI.
        boardThroughApi(member)
        val coach = newAccount()
        server.grantMembership(coach, vipCoaching = true)
        // The coach needs both the VIP membership and the coach role.
        server.makeCoach(coach)
        signInAndOpenCoaching(coach)

        // The coach dashboard: the member's channel under Unassigned, claimed and opened.
        waitForText("Unassigned")
        // The Unassigned bubble (its caption is outside the clickable part) is the first in the row.
        compose.onNodeWithText("Unassigned").onSiblings().filter(hasClickAction()).onFirst().performClick()
        waitForText("Assign To Me")
        // The row of this member (other tests' boarded members may be listed too).
        val nameTop = compose.onNodeWithText("Vip Member").fetchSemanticsNode().boundsInRoot.top
        compose.onAllNodesWithText("Assign To Me").fetchSemanticsNodes()
            .minBy { Math.abs(it.boundsInRoot.top - nameTop) }
            .let { node -> compose.onNode(SemanticsMatcher("row of Vip Member") { it.id == node.id }) }
            .performScrollTo().performClick()
        compose.waitForIdle()
        sendInChat("Keep your head down")

        val held = channelMessages(channelOf(member))
        assertEquals("Keep your head down", held.last().message)
        // The coach's Sendbird user id is "coaching-" followed by the backend user id.
        assertEquals("coaching-${server.userId(coach)}", held.last().sender?.userId)
    }

    /** Types [text] into the open chat, sends it with the keyboard's action, and waits for it to show. */
    private fun sendInChat(text: String) {
        compose.onNode(hasSetTextAction()).performTextInput(text)
        // The chat is sent with the keyboard action, not a send button.
        compose.onNode(hasSetTextAction()).performImeAction()
        compose.waitForIdle()
        waitForText(text)
    }

    /** A new VIP member boarding through the intro (a gallery video and the questions), left in the messenger. */
    private fun boardAsVipMember(): String {
        val email = newAccount()
        server.grantMembership(email, vipCoaching = true)
        signInAndOpenCoaching(email)

        // The VIP intro: pick a swing video from the gallery, submit it, answer the questions.
        waitForText("Upload swing")
        compose.onNode(hasText("Upload swing") and hasClickAction()).performClick()
        pickFromGallery(Gallery.VIDEO)
        waitForText("Submit swing")
        compose.onNode(hasText("Submit swing") and hasClickAction()).performClick()
        waitForText("How is your ball contact?")
        // Once an answer is chosen, its "Select" is gone, so index 0 is each time the next
        // unanswered question.
        compose.onAllNodesWithText("Select")[0].performClick()
        compose.onNodeWithText("Fat Shots").performClick()
        compose.onAllNodesWithText("Select")[0].performClick()
        compose.onNodeWithText("Push Slice").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("I want more distance")
        compose.onNode(hasText("Save and submit") and hasClickAction()).performClick()

        // The messenger, with the onboarding answers in the channel.
        compose.waitUntil(20_000) {
            // Both must hold: the form has closed and the messenger is shown.
            compose.onAllNodesWithText("Save and submit").fetchSemanticsNodes().isEmpty() &&
                compose.onAllNodesWithText("Messages").fetchSemanticsNodes().isNotEmpty()
        }
        waitForText("I want more distance")
        // The server must have recorded the boarding, not only the UI.
        assertTrue(server.vipBoarded(email))
        return email
    }

    private fun signInAndOpenCoaching(email: String) {
        signIn(email)
        // A dialog with a "close" button appears after sign-in and must be dismissed before the
        // tabs can be reached.
        compose.waitUntil(20_000) { compose.onAllNodesWithContentDescription("close").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("close").performClick()
        waitForText("Coaching")
        // Several nodes carry "Coaching"; the last one is clicked.
        compose.onAllNodesWithText("Coaching").let { it[it.fetchSemanticsNodes().size - 1] }.performClick()
        compose.waitForIdle()
    }

    /**
     * This channel URL format is shared with LiveChatHandlerTest: the VIP prefix and the backend
     * user id.
     */
    private fun channelOf(email: String) = "sendbird_group_channel_vip_${server.userId(email)}"

    /** The messages the Sendbird stand-in holds in [url], as the connected user lists them. */
    private fun channelMessages(url: String): List<BaseMessage> {
        var channel: GroupChannel? = null
        GroupChannel.getChannel(url) { c, _ -> channel = c }
        var messages: List<BaseMessage>? = null
        // Lists up to 100 messages before Long.MAX_VALUE, so the newest are included, oldest
        // first.
        channel!!.getMessagesByTimestamp(Long.MAX_VALUE, MessageListParams().apply { previousResultSize = 100 }) { m, _ -> messages = m }
        return messages!!
    }

    /** The member's own client finishing the VIP onboarding: sign in, then POST vip/boardingdone. */
    private fun boardThroughApi(email: String) {
        // The path is appended without a slash, so baseUrl must end with one.
        post("${server.baseUrl}wp-json/pg/v1/vip/boardingdone/", apiToken(email), "{}")
    }

    /** Answers the activity's last started picker with [uri], as the device's gallery would. */
    private fun pickFromGallery(uri: Uri) {
        // The provider is registered under AUTHORITY, the host of Gallery.VIDEO.
        Robolectric.setupContentProvider(Gallery::class.java, Gallery.AUTHORITY)
        val activity = shadowOf(compose.activity)
        compose.waitUntil(5_000) { activity.peekNextStartedActivityForResult() != null }
        val started = activity.nextStartedActivityForResult
        // Delivered as a successful pick, with the uri as the result's data.
        compose.runOnUiThread { activity.receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(uri)) }
        compose.waitForIdle()
    }

    /** The device's gallery: one video, with its date taken and a thumbnail. */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri) = "video/mp4"
        /**
         * Every query returns the one row with DATE_TAKEN, whatever the projection or selection
         * asks.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Video.VideoColumns.DATE_TAKEN)).apply { addRow(arrayOf(TAKEN)) }

        /**
         * 2048 bytes counting 0 to 255 twice, written only when the cache file is absent.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            readOnly(file("swing.mp4") { it.writeBytes(ByteArray(2048) { i -> i.toByte() }) })

        override fun openTypedAssetFile(uri: Uri, mimeTypeFilter: String, opts: Bundle?): AssetFileDescriptor? {
            // Only image requests get the thumbnail; other types take ContentProvider's default
            // path.
            if (!mimeTypeFilter.startsWith("image")) return super.openTypedAssetFile(uri, mimeTypeFilter, opts)
            val png = file("thumb.png") { f ->
                f.outputStream().use { Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            // The descriptor spans the whole PNG, from offset 0 for its full length.
            return AssetFileDescriptor(readOnly(png), 0, png.length())
        }

        /**
         * Robolectric closes a descriptor by reflecting into java.io.FileDescriptor, which the build's
         * JVM does not open to it; the gallery's few descriptors are left to the JVM's end instead.
         */
        private fun readOnly(file: File) =
            object : ParcelFileDescriptor(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)) {
                override fun close() {}
            }

        /**
         * Files are written once per cache dir; context is set because onCreate has run.
         */
        private fun file(name: String, write: (File) -> Unit) = File(context!!.cacheDir, "gallery-$name").also { if (!it.exists()) write(it) }

        /**
         * The gallery is read-only: writes change nothing and report zero rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

        companion object {
            const val AUTHORITY = "media.gallery"
            const val TAKEN = 1_700_000_000_000L
            val VIDEO: Uri = Uri.parse("content://$AUTHORITY/video/1")
        }
    }
}
