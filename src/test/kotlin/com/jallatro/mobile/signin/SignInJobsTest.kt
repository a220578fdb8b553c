package com.jallatro.mobile.signin

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.jallatro.mobile.AppTest
import com.jallatro.mobile.activity.MainActivity
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Jobs 1, 2, 4, 5, 6 and 17 of jobs.md §2: launch, sign in, new account, passwords by mail, sign out. */
class SignInJobsTest : AppTest() {

    private var relaunched: ActivityScenario<MainActivity>? = null

    /** Closes the app's activity and starts MainActivity again, as a user's next launch does. */
    private fun relaunch(intent: Intent = Intent(app, MainActivity::class.java)) {
        compose.activityRule.scenario.close()
        relaunched = ActivityScenario.launch(intent)
    }

    @After
    fun closeRelaunched() {
        relaunched?.close()
    }

    @Test
    fun launchWithExpiredTokenRefreshesAndSkipsSignIn() {
        val email = newAccount()
        server.tokenLifetimeSeconds = 1
        try {
            signIn(email)
        } finally {
            server.tokenLifetimeSeconds = 3600
        }
        Thread.sleep(1_100)
        assertEquals(0, server.liveTokens(email))

        relaunch()
        waitForText("TG")
        assertTrue(compose.onAllNodesWithText("Log in").fetchSemanticsNodes().isEmpty())
        assertEquals(1, server.liveTokens(email))
    }

    @Test
    fun signInLandsOnTheBuyPage() {
        val email = newAccount()
        waitForText("Log in")
        compose.onNodeWithText("Email").performTextInput(email)
        compose.onNodeWithText("Password").performTextInput("Wrong#123")
        compose.onNodeWithText("Log in").performClick()
        waitForText("Invalid email or password.")
        assertEquals(0, server.liveTokens(email))

        compose.onNodeWithText("Password").performTextClearance()
        compose.onNodeWithText("Password").performTextInput(PASSWORD)
        compose.onNodeWithText("Log in").performScrollTo().performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithContentDescription("close").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Champion's Pass").assertExists()
        assertEquals(1, server.liveTokens(email))
    }

    @Test
    fun createAccountLandsOnTheSurvey() {
        val email = "newgolfer@example.com"
        waitForText("Log in")
        compose.onNodeWithText("Create account").performScrollTo().performClick()
        compose.onNodeWithText("First name *").performTextInput("Nova")
        compose.onNodeWithText("Last name *").performTextInput("Birdie")
        compose.onNodeWithText("Email *").performTextInput(email)
        compose.onNodeWithText("Password *").performTextInput(PASSWORD)
        compose.onNode(hasText("Create account") and hasClickAction()).performScrollTo().performClick()
        waitForText("Continue")
        assertTrue(compose.onAllNodesWithText("First name *").fetchSemanticsNodes().isEmpty())
        assertNotNull(server.userId(email))
        assertEquals(1, server.liveTokens(email))
    }

    @Test
    fun forgotPasswordMailsAResetLink() {
        val email = newAccount()
        waitForText("Log in")
        compose.onNodeWithText("Forgot your password?").performScrollTo().performClick()
        compose.onNodeWithText("Email *").performTextInput(email)
        compose.onNodeWithText("Send verification email").performScrollTo().performClick()
        waitForText("We sent a password reset link to $email.")
        val mail = server.mailbox(email).single()
        assertEquals("Reset your password", mail.subject)
        assertNotNull(mail.key)
    }

    @Test
    fun newPasswordFromTheMailLinkSignsIn() {
        val email = newAccount()
        requestPasswordReset(email)
        val link = server.mailbox(email).single().link!!
        waitForText("Log in")

        relaunch(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, MainActivity::class.java))
        waitForText("New password")
        compose.onNodeWithText("New password").performTextInput("Fresh#4567")
        compose.onNodeWithText("Confirm password").performTextInput("Fresh#4567")
        compose.onNode(hasText("Update password") and hasClickAction()).performScrollTo().performClick()
        waitForText("Your password was reset for $email.")

        compose.onNodeWithText("Email").performTextInput(email)
        compose.onNodeWithText("Password").performTextInput("Fresh#4567")
        compose.onNodeWithText("Log in").performScrollTo().performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithContentDescription("close").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(1, server.liveTokens(email))
    }

    @Test
    fun signOutFromTheAvatarMenu() {
        signIn(newAccount())
        compose.onNodeWithContentDescription("close").performClick()
        waitForText("TG")
        compose.onNodeWithText("TG").performClick()
        compose.onNodeWithText("Log out").performClick()
        waitForText("Log in")
        assertTrue(compose.onAllNodesWithText("TG").fetchSemanticsNodes().isEmpty())
    }

    /** The reset request the forgot-password screen sends (job 5), made here to have a mailed key. */
    private fun requestPasswordReset(email: String) {
        val http = URL(server.baseUrl + "wp-json/pgm/v1/user/reset-password/").openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/json")
        http.outputStream.use { it.write("""{"email":"$email"}""".toByteArray()) }
        assertEquals(200, http.responseCode)
    }
}
