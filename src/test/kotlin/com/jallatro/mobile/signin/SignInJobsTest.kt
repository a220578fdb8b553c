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
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import com.jallatro.mobile.AppTest
import com.jallatro.mobile.activity.MainActivity
import com.jallatro.mobile.ballflight.viewmodel.FreeQuizViewModel
import com.jallatro.mobile.ballflight.viewstate.FreeQuizStep
import com.jallatro.mobile.signin.viewmodel.SignInViewModel
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Launch, sign in, verification mail, new account and its survey, passwords by mail, sign out, free program quiz. */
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

    /** A new account goes on to the Scratch Club survey, whose answers reach the server before the buy page. A phone-sized screen: the survey's info pages do not scroll. */
    @Test
    @Config(qualifiers = "w400dp-h880dp")
    fun createAccountAndItsSurveyLandOnTheBuyPage() {
        val email = "newgolfer@example.com"
        val answers = createAccountAndAnswerTheSurvey(email)
        compose.onNodeWithText("Continue").performClick()
        waitRunningTheLooper { compose.onAllNodesWithContentDescription("close").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Champion's Pass").assertExists()
        assertEquals(answers, server.survey(email))
    }

    /** A survey the server refuses is reported, and the app stays on the survey. */
    @Test
    @Config(qualifiers = "w400dp-h880dp")
    fun aSurveyTheServerRefusesIsReported() {
        createAccountAndAnswerTheSurvey("refusedsurvey@example.com")
        server.expireTokens()
        compose.onNodeWithText("Continue").performClick()
        waitRunningTheLooper { ShadowToast.getLatestToast() != null }
        assertTrue(compose.onAllNodesWithContentDescription("Champion's Pass").fetchSemanticsNodes().isEmpty())
    }

    /** Creates the account [email] on the create-account screen and answers the survey it goes on to, up to its last page. */
    private fun createAccountAndAnswerTheSurvey(email: String): List<String> {
        waitForText("Log in")
        compose.onNodeWithText("Create account").performScrollTo().performClick()
        compose.onNodeWithText("First name *").performTextInput("Nova")
        compose.onNodeWithText("Last name *").performTextInput("Birdie")
        compose.onNodeWithText("Email *").performTextInput(email)
        compose.onNodeWithText("Password *").performTextInput(PASSWORD)
        compose.onNode(hasText("Create account") and hasClickAction()).performScrollTo().performClick()
        waitForText("Fix your swing fast")
        assertEquals(1, server.liveTokens(email))

        val answers = listOf("Irons", "Thin shots", "Less than 1 hour")
        for ((index, choice) in answers.withIndex()) {
            compose.onNodeWithText("Continue").performClick() // the question's info page
            if (index == 1) compose.onNodeWithText("What is your usual miss with irons?").assertExists() // asked for the first answer's club
            compose.onNodeWithText(choice).performScrollTo().performClick()
            compose.onNodeWithText("Continue").performClick()
        }
        waitForText("Thanks for your answers")
        return answers
    }

    /** Nothing in the app opens the sign-in screen in its resend-verification state, so the test presses its view model's resend as that screen would. */
    @Test
    fun resendVerificationMailsTheAccount() {
        val email = "unverified@example.com".also { server.addUser(it, PASSWORD, verified = false) }
        waitForText("Log in")
        ViewModelProvider(compose.activity)[SignInViewModel::class.java].onResendVerificationEmailPressed(email)
        compose.waitUntil(10_000) { server.mailbox(email).isNotEmpty() }
        val mail = server.mailbox(email).single()
        assertEquals("Verify your email", mail.subject)
        assertNotNull(mail.link)
    }

    /** Nothing in the app navigates to the free program quiz (Route.BallFlightFree), so the test drives its view model, which also backs the quiz's SMS entry. */
    @Test
    fun freeProgramQuizUnlocksACourseAndSendsTheSms() {
        val email = newAccount()
        signIn(email)
        compose.waitUntil(20_000) { compose.onAllNodesWithContentDescription("close").fetchSemanticsNodes().isNotEmpty() }
        val quiz = ViewModelProvider(compose.activity)[FreeQuizViewModel::class.java]
        quiz.onChoiceSelected("2", "Training", "Pull hook") // the app asks /free-course for "Pull Hook"
        quiz.onContinueClick()
        assertEquals(FreeQuizStep.SMS_QUESTION, quiz.viewStates.value.freeQuizStep)
        quiz.onPhoneChanged("+15551234567", isValid = true)
        quiz.onUnlockPressed()
        waitRunningTheLooper { server.communications().any { it["email"] == email } }
        assertEquals(setOf(105), server.freeCourses(email)) // the data file's course for a pull hook, not the default 104
        val sms = server.communications().single { it["email"] == email }
        assertEquals(listOf("sms", "+15551234567", "Test", "Golfer"), listOf(sms["channel"], sms["phone"], sms["name"], sms["surname"]))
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
        val email = openResetLink()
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
    fun cancellingTheMailLinkResetsNothing() {
        val email = openResetLink()
        compose.onNodeWithText("Cancel").performScrollTo().performClick()
        waitForText("Log in")
        assertTrue(compose.onAllNodesWithText("Your password was reset", substring = true).fetchSemanticsNodes().isEmpty())
        assertTrue(server.passwordWorks(email, PASSWORD))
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

    /** A new account's mailed reset link, opened in the app on its new password screen; answers the account's email. */
    private fun openResetLink(): String {
        val email = newAccount()
        requestPasswordReset(email)
        val link = server.mailbox(email).single().link!!
        waitForText("Log in")

        relaunch(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, MainActivity::class.java))
        waitForText("New password")
        return email
    }

    /** The reset request the forgot-password screen sends, made here to have a mailed key. */
    private fun requestPasswordReset(email: String) {
        val http = URL(server.baseUrl + "wp-json/pgm/v1/user/reset-password/").openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/json")
        http.outputStream.use { it.write("""{"email":"$email"}""".toByteArray()) }
        assertEquals(200, http.responseCode)
    }
}
