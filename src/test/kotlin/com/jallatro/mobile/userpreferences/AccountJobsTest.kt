package com.jallatro.mobile.userpreferences

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.ProxyBillingActivity
import com.jallatro.mobile.AppTest
import com.jallatro.mobile.contactus.viewmodel.HelpUsImproveViewModel
import com.jallatro.stub.PlayStoreStandIn
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Buying, subscriptions, profile, password, account deletion, contact support, feedback, notifications. */
class AccountJobsTest : AppTest() {
    /** Signs a new account in and closes the Champion's Pass buy page it lands on. */
    private fun signedIn(grant: (String) -> Unit = {}): String = newAccount().also { email ->
        grant(email)
        signIn(email)
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Start free trial").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("close").performClick()
        compose.waitForIdle()
    }

    /** The avatar menu's "User preferences" item. */
    private fun openPreferences() {
        waitForText("TG")
        compose.onNodeWithText("TG").performClick()
        compose.onNodeWithText("User preferences").performClick()
        waitForText("View Profile")
    }

    @Test
    fun buySubscription() {
        val email = newAccount()
        signIn(email)
        // The buy page lists the store's Champion's Pass products with their prices.
        waitForText("Start free trial")
        listOf("$119.99", "$19.99/month", "$299.99").forEach { compose.onNodeWithText(it, substring = true).assertExists() }
        compose.onNodeWithText("Start free trial").performScrollTo().performClick()
        // The billing library's proxy screen, which opens the store's purchase screen.
        var started: Intent? = null
        compose.waitUntil(20_000) { started = started ?: shadowOf(compose.activity).nextStartedActivity; started != null }
        val proxy = Robolectric.buildActivity(ProxyBillingActivity::class.java, started).setup().get()
        assertTrue(server.subscriptionReports().none { it["email"] == email })
        // Nobody can pay on the stand-in store: the test's own grant stands for the payment, and the purchase screen returns it.
        val token = PlayStoreStandIn.grantPurchase("6472")
        val code = ProxyBillingActivity::class.java.getDeclaredField("activityCode").apply { isAccessible = true }.getInt(proxy)
        val paid = Intent().putExtra("RESPONSE_CODE", 0)
            .putExtra("INAPP_PURCHASE_DATA", PlayStoreStandIn.purchaseJson("6472"))
            .putExtra("INAPP_DATA_SIGNATURE", "")
        shadowOf(proxy).callOnActivityResult(code, Activity.RESULT_OK, paid)
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); server.subscriptionReports().any { it["email"] == email } }
        val report = server.subscriptionReports().single { it["email"] == email }
        assertEquals(listOf(6472L, token, server.userId(email).toString()), listOf(report["product_id"], report["transaction_token"], report["user_id"]))
        waitForText("You are all set")
        compose.waitUntil(20_000) { PlayStoreStandIn.isAcknowledged("6472") }
    }

    @Test
    fun seeSubscriptions() {
        signedIn { server.grantMembership(it, scratchClub = true, vipCoaching = true) }
        openPreferences()
        compose.onNodeWithText("Subscription").performClick()
        waitForText("Active subscriptions")
        // The menu's rows (not the drawer's or bottom bar's items of the same name): the two granted above the inactive header.
        fun top(text: String) = compose.onAllNodes(hasText(text) and !hasClickAction()).fetchSemanticsNodes().single().boundsInRoot.top
        val inactive = top("Inactive subscriptions")
        assertTrue(top("Active subscriptions") < top("Scratch Club") && top("VIP Coaching") < inactive)
        assertTrue(top("SwingFix AI") > inactive)
    }

    @Test
    fun editProfile() {
        val email = signedIn()
        val token = apiToken(email)
        val picture = "${server.baseUrl}media/avatar/${server.userId(email)}"
        post("${server.baseUrl}wp-json/pgm/v1/user/update", token, """{"fields":{},"avatar":"$picture"}""")
        openPreferences()
        compose.onNodeWithText("View Profile").performClick()
        waitForText("First Name")
        // A picked file that is not an image leaves the picture as it is.
        compose.onNodeWithText("Update Profile Picture").performClick()
        val pick = shadowOf(compose.activity).nextStartedActivityForResult.intent
        val notAnImage = File(app.cacheDir, "notes.txt").apply { writeText("not an image") }
        shadowOf(compose.activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(notAnImage)))
        compose.onNodeWithText("First Name").performTextClearance()
        compose.onNodeWithText("First Name").performTextInput("Ada")
        compose.onNodeWithText("Save").performScrollTo().performClick()
        compose.waitUntil(20_000) { server.fullName(email) == "Ada Golfer" }
        waitForText("Ada Golfer")
        // Saving the profile keeps the picture.
        assertTrue(post("${server.baseUrl}wp-json/pgm/v1/user/info/", token, "{}").contains(picture))
    }

    @Test
    fun changePassword() {
        val email = signedIn()
        openPreferences()
        compose.onNodeWithText("Password").performClick()
        waitForText("Current password")
        compose.onNodeWithText("Current password").performTextInput(PASSWORD)
        compose.onNodeWithText("New password").performTextInput("Newer#4567")
        compose.onNodeWithText("Confirm password").performTextInput("Newer#4567")
        compose.onNodeWithText("Update password").performClick()
        waitForText("Your password has been changed.")
        assertTrue(server.passwordWorks(email, "Newer#4567"))
        assertFalse(server.passwordWorks(email, PASSWORD))
    }

    /** Opens the preferences and confirms the four steps of deleting the account. */
    private fun confirmDeletion() {
        openPreferences()
        compose.onNodeWithText("To delete your account permanently").performClick()
        waitForText("Step 1 of 4")
        compose.onNode(isToggleable()).performClick()
        compose.onNodeWithText("I understand and want to continue").performClick()
        // Steps 2 and 3: tick the box, then confirm.
        waitForText("Cancel")
        compose.onNode(isToggleable()).performClick()
        compose.onNodeWithText("Delete").performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("OK").fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(isToggleable()).performClick()
        compose.onNodeWithText("OK").performClick()
        waitForText("Step 4 of 4")
        compose.onNodeWithText("Type Here").performTextInput("DELETE ACCOUNT")
        compose.onNode(hasText("DELETE ACCOUNT") and hasClickAction() and !hasSetTextAction()).performClick()
    }

    @Test
    fun deleteAccount() {
        val email = signedIn()
        confirmDeletion()
        compose.waitUntil(20_000) { server.userId(email) == null }
        waitForText("Log in")
        assertNull(server.userId(email))
        // The deleted account's screens are gone: Back leaves the app.
        compose.activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(compose.activity.isFinishing)
    }

    @Test
    fun aFailedDeletionStaysInThePreferences() {
        val email = signedIn()
        server.expireTokens()
        confirmDeletion()
        compose.waitForIdle()
        compose.onNodeWithText("View Profile").assertExists()
        assertNotNull(server.userId(email))
    }

    @Test
    fun contactSupport() {
        val email = signedIn()
        // The top bar's hamburger (no content description) at its top-left corner opens the drawer.
        compose.onRoot().performTouchInput { click(Offset(24f, 24f)) }
        compose.onNodeWithText("Contact us").performClick()
        waitForText("Support and FAQs")
        compose.onNodeWithText("Subject").performTextInput("Billing question")
        compose.onNodeWithText("Message").performTextInput("How do I change my plan?")
        compose.onNodeWithText("Send").performScrollTo().performClick()
        assertContactMessage(email, subject = "Billing question", message = "How do I change my plan?")
        waitForText("Message sent")
    }

    /** Nothing in the app navigates to HelpUsImproveScreen (no link, no deep link): its view model, as its Send button calls it. */
    @Test
    fun helpUsImprove() {
        val email = signedIn()
        val model = ViewModelProvider(compose.activity)[HelpUsImproveViewModel::class.java]
        model.onMessageChange("More putting drills, please")
        val state = model.getHelpUsViewStateFlow().value // the screen has no subject field: it sends ""
        model.onSendPressed(message = state.messageField.text, subject = state.subjectField.text)
        assertContactMessage(email, subject = "", message = "More putting drills, please")
    }

    /** Training's "How are you enjoying" pop-up → Submit Feedback → the feedback sheet → sent. */
    @Test
    fun sendFeedback() {
        // Precondition: three lessons watched (LessonsViewModel counts each watched video), set before Training first shows.
        app.getSharedPreferences("app_review_shared_prefs", Context.MODE_PRIVATE).edit().putInt("watched_video_count", 3).commit()
        val email = signedIn()
        waitForText("How are you enjoying")
        compose.onNodeWithText("Submit Feedback").performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextInput("Love the swing drills")
        compose.onNodeWithText("Send").performScrollTo().performClick()
        assertContactMessage(email, subject = "App Feedback", message = "Love the swing drills")
        waitForText("We Appreciate")
    }

    /** The top bar's bell opens the Notifications screen. */
    @Test
    fun openNotifications() {
        signedIn()
        // The top bar's bell (no content description): its 32 dp wide clickable at the top, beside the avatar.
        val bell = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .single { it.boundsInRoot.top < 1f && it.boundsInRoot.width in 31f..33f }.id
        assertTrue(compose.onAllNodesWithText("Notifications").fetchSemanticsNodes().isEmpty())
        compose.onNode(SemanticsMatcher("bell") { it.id == bell }).performClick()
        waitForText("Notifications")
    }

    /** Waits for [email]'s one message on the stand-in's /contact and checks it. */
    private fun assertContactMessage(email: String, subject: String, message: String) {
        compose.waitUntil(20_000) { server.contactMessages().any { it["from"] == email } }
        assertEquals(mapOf("from" to email, "subject" to subject, "message" to message), server.contactMessages().single { it["from"] == email })
    }
}
