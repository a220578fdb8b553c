package com.jallatro.mobile.swingai

import android.Manifest
import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.jallatro.mobile.AppTest
import com.jallatro.mobile.coaching.CoachingJobsTest.Gallery
import com.jallatro.stub.BackendServer
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Swing AI: the intro and paywall, the ball-flight questionnaire, priority flaws, uploading a swing video,
 * analysis and fix, history.
 * On a phone-sized screen: Robolectric's default (320x470) clips the sheets' and the how-to screen's buttons.
 */
@Config(qualifiers = "w400dp-h880dp")
class SwingAiJobsTest : AppTest() {

    @Test
    fun nonMemberSeesTheSwingAiIntroWhoseCtaLeadsToTheBuyPage() {
        signIn(newAccount())
        openSwingAiTab()
        waitForText("Improve your swing")
        compose.onAllNodes(hasText("Get Started") and hasClickAction()).onLast().performClick()
        // The Scratch Club buy page, which carries Swing AI.
        waitForText("Get instant swing tips using AI")
    }

    @Test
    fun ballFlightQuestionnaireIsAnsweredBeforeTheFirstSwing() {
        val email = member()
        signIn(email)
        openSwingAiAsMember()
        tap("Record a swing")
        // One answer per screen, in question order; each is tapped and then confirmed with
        // Continue.
        listOf("Left of the target", "Pull slice", "No curve", "Thin shots", "Center").forEach { answer ->
            waitForText(answer)
            tap(answer)
            tap("Continue")
        }
        // The questionnaire closes onto adding a swing.
        waitForText("Upload from videos")
        val user = synchronized(server.lock) { server.users[server.userId(email)]!! }
        // Each answer is kept as its option's index within its question, e.g. "Pull slice" is
        // stored as questionTwo = 1.
        assertEquals(
            mapOf("questionOne" to 2, "questionTwo" to 1, "questionThree" to 0, "questionFour" to 1, "questionFive" to 2),
            user.questionnaire,
        )
    }

    @Test
    fun memberSeesTheirPriorityFlaws() {
        val email = member()
        seedAnalysedSwing(email)
        // The expected titles are read from the server's own flaws answer rather than written out
        // here.
        val flaws = api(email, "GET", "api/video/flaws/${server.userId(email)}") as Map<*, *>
        val top = (flaws["topFlaw"] as Map<*, *>)["title"] as String
        val secondary = (flaws["secondaryFlaws"] as List<*>).map { (it as Map<*, *>)["title"] as String }
        signIn(email)
        openSwingAiAsMember()
        waitForText("Top swing flaw")
        waitForText(top)
        // scrollTo fails when a title is absent, so this also checks each secondary flaw is
        // listed.
        secondary.forEach { scrollTo(it) }
    }

    @Test
    fun readSwingAnalysisAndHowToFixIt() {
        val email = member()
        seedAnalysedSwing(email)
        val top = (api(email, "GET", "api/video/flaws/${server.userId(email)}") as Map<*, *>)["topFlaw"] as Map<*, *>
        signIn(email)
        openSwingAiAsMember()
        waitForText(top["title"] as String)
        tap(top["title"] as String)
        waitForText("${top["title"]} in Driver")
        // The flaw's value is shown to one decimal, e.g. 12.34 appears as "12.3".
        waitForText(String.format("%.1f", top["value"] as Number))
        tap("How to fix it")
        scrollTo((top["flawVideoTitles"] as List<*>).first() as String)
        scrollTo("Next steps")
    }

    @Test
    fun deleteASwingFromSwingHistory() {
        val email = member()
        val id = seedAnalysedSwing(email)
        signIn(email)
        openSwingAiAsMember()
        tap("Swings")
        waitForText("Swing history (1)")
        // The clickable whose parent shows "Driver" opens the delete prompt.
        compose.onNode(hasClickAction() and hasParent(hasText("Driver"))).performClick()
        waitForText("Delete swing?")
        tap("Yes")
        waitForText("Swing history (0)")
        // The swing is gone from the server as well as from the list.
        assertTrue(synchronized(server.lock) { id !in server.swings })
    }

    /** The bottom bar's Record tab opens the Add Swing sheet, whose how-to screen picks a video from the gallery. */
    @Test
    fun uploadAnExistingSwingVideoFromTheAddSwingSheet() {
        val email = member()
        signIn(email)
        openSwingAiAsMember()
        tap("Record")
        waitForText("Upload from videos")
        tap("Upload from videos")
        // The picker answered as the device's gallery would, with its one small video.
        Robolectric.setupContentProvider(Gallery::class.java, Gallery.AUTHORITY)
        val activity = shadowOf(compose.activity)
        // The picker is answered only once the app has started it: wait up to 5 s, take that
        // intent, and return Gallery.VIDEO as its result.
        compose.waitUntil(5_000) { activity.peekNextStartedActivityForResult() != null }
        val picker = activity.nextStartedActivityForResult
        compose.runOnUiThread { activity.receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Gallery.VIDEO)) }
        waitForText("Uploaded")
        val swing = synchronized(server.lock) { server.swings.values.single { it.userId == server.userId(email).toString() } }
        // The stored bytes match the gallery video's 2048 bytes, where byte i is i.toByte(), e.g.
        // 127 then -128, and the upload counts as analysed.
        assertTrue(swing.analyzed && swing.bytes!!.contentEquals(ByteArray(2048) { it.toByte() }))
        tap("Analyze")
        waitForText("Continue Swing Analysis")
        // Analyze makes the uploaded swing the user's top flaw video.
        assertEquals(swing.id, synchronized(server.lock) { server.users[server.userId(email)]!!.topFlawVideo })
        // Continue leads to the priority tab, which ranks the uploaded swing's main flaw first.
        tap("Continue Swing Analysis")
        waitForText("Top swing flaw")
        waitForText(server.data.flaws.first { it["flaw"] == swing.mainFlaw }["title"] as String)
    }

    /**
     * Up to the camera: Record swing, a club, the first-time how-to video (ModalVideoScreen) closed, onto the record
     * screen waiting for the golfer. Nothing in the app navigates to HowToRecord (AdjustVolume's only way in), and the chosen
     * club is kept nowhere past SelectClub. The recording itself is out of reach: Robolectric's camera delivers no frame.
     */
    @Test
    fun recordASwingReachesTheRecordScreenWaitingForTheGolfer() {
        // Granted beforehand so the flow does not stop on a permission request.
        shadowOf(compose.activity.application).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        signIn(member())
        openSwingAiAsMember()
        tap("Record")
        waitForText("Record swing")
        tap("Record swing")
        waitForText("Select your club")
        compose.onNodeWithText("Wood").performClick()
        tap("Select")
        // The first time, the how-to-record video; its close button (the first clickable) goes on to recording.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Select your club").fetchSemanticsNodes().isEmpty() }
        compose.onAllNodes(hasClickAction()).onFirst().performClick()
        waitForText("Record your swing")
        waitForText("Step into the frame")
    }

    // ---- helpers ----

    /** Scrolls the screen's list to [text] once the list is there. */
    private fun scrollTo(text: String) {
        // Waits up to 20 s for a scrollable list, then scrolls to the first node whose text
        // contains [text].
        compose.waitUntil(20_000) { compose.onAllNodes(hasScrollToNodeAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(text, substring = true))
    }

    /**
     * Only clickable nodes with exactly this text count, so a plain label with the same words is
     * never tapped.
     */
    private fun tap(text: String) = compose.onAllNodes(hasText(text) and hasClickAction()).onFirst().performClick()

    private fun member() = newAccount().also { server.grantMembership(it, swingfixAi = true) }

    /** From the buy page a new sign-in lands on, closed, to the bottom bar's Swing AI tab. */
    private fun openSwingAiTab() {
        compose.onNodeWithContentDescription("close").performClick()
        waitForText("Swing AI")
        tap("Swing AI")
    }

    /** A member's first visit: the Swing AI tab, then the intro video closed, onto the priority tab. */
    private fun openSwingAiAsMember() {
        openSwingAiTab()
        // The intro hides the bars; its one button closes it.
        compose.waitUntil(20_000) { compose.onAllNodesWithText("My game").fetchSemanticsNodes().isEmpty() }
        compose.onAllNodes(hasClickAction()).onFirst().performClick()
        waitForText("Swings")
    }

    /**
     * Byte i is i * 31 plus the seed's hashCode, cut to 8 bits, so each email uploads different
     * content; e.g. i = 1 with hash 0 gives 31.
     */
    private fun swingBytes(seed: String) = ByteArray(4096) { i -> (i * 31 + seed.hashCode()).toByte() }

    /** A swing the member uploaded and had analysed earlier, through swing-api as the app calls it; it is their top flaw. */
    private fun seedAnalysedSwing(email: String): String {
        val userId = server.userId(email)
        val upload = api(email, "GET", "api/video/upload/$userId") as Map<*, *>
        // The PUT goes to the link the server handed out and carries no token.
        request("PUT", upload["uploadLink"] as String, null, swingBytes(email))
        val id = upload["uniqueId"] as String
        // Analysed first, then set as the user's top flaw.
        api(email, "GET", "api/video/analyze/$id")
        api(email, "GET", "api/video/topflaw/set/$userId/$id")
        return id
    }

    private fun api(email: String, method: String, path: String): Any? {
        // Every call logs in again and uses the token from that login.
        val login = request("POST", server.baseUrl + "wp-json/pgm/v1/user/login/", null,
            """{"username":"$email","password":"$PASSWORD"}""".toByteArray()) as Map<*, *>
        val token = (login["data"] as Map<*, *>)["token"] as String
        return request(method, server.baseUrl + path, token, null)
    }

    private fun request(method: String, url: String, token: String?, body: ByteArray?): Any? {
        val c = URL(url).openConnection() as HttpURLConnection
        c.requestMethod = method
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) {
            c.doOutput = true
            // A PUT body is sent as video/mp4; any other body is sent as JSON.
            c.setRequestProperty("Content-Type", if (method == "PUT") "video/mp4" else "application/json")
            c.outputStream.use { it.write(body) }
        }
        // Any status other than 200 fails the test, with the method and URL in the message.
        assertEquals("$method $url", 200, c.responseCode)
        return BackendServer.parseJson(c.inputStream.use { it.readBytes() })
    }
}
