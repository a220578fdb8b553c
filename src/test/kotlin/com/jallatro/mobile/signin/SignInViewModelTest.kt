/*
 * Drives SignInViewModel through real use-case implementations wired to the components of a fresh
 * BackendTestApp, whose server knows one account. logIn does what the screen does: it sets the
 * email and password, presses Log in, and waits until a route opens or the view model raises an
 * event. Tests then read the view state flow, the token cache and the server's mailbox.
 */
package com.jallatro.mobile.signin

import android.app.Application
import com.jallatro.mobile.BackendTestApp
import com.jallatro.mobile.nav.Route
import com.jallatro.mobile.signin.usecase.impl.ResendVerificationEmailUseCaseImpl
import com.jallatro.mobile.signin.usecase.impl.SignInUseCaseImpl
import com.jallatro.mobile.signin.usecase.impl.SignOutUseCaseImpl
import com.jallatro.mobile.signin.viewmodel.SignInViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Signing in with email and password against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInViewModelTest {
    /**
     * Replaced before each test and closed after it, so accounts, tokens and preferences never
     * carry over from one test to the next.
     */
    private lateinit var backend: BackendTestApp

    @Before
    fun start() {
        backend = BackendTestApp()
        // The only account the server knows, so any other email is answered as an unknown user.
        backend.server.addUser("ann@example.com", "golf1234")
    }

    @After
    fun stop() = backend.close()

    /**
     * Each call builds a new view model, but every one shares the backend's components, so a later
     * view model sees the token and preferences an earlier sign-in left.
     */
    private fun viewModel() = with(backend) {
        SignInViewModel(
            ResendVerificationEmailUseCaseImpl(signIn), SignInUseCaseImpl(signIn), favorites, userSettings, events,
            fetchAccountDetail, signIn, mixPanelAddUser, moEngage, prefs,
        )
    }

    /** Types the two fields, presses Log in and returns the view model and the routes it opened. */
    private fun logIn(email: String, password: String): Pair<SignInViewModel, List<String>> {
        val vm = viewModel()
        val routes = mutableListOf<String>()
        vm.onEmailChange(email)
        vm.onPasswordChange(password)
        // The navigation callback keeps only the route and ignores its second argument.
        vm.onLogInPressed({ route, _ -> routes += route })
        // A failed sign-in opens no route, so in that case only shouldSendEvent ends the wait.
        backend.awaitUntil { routes.isNotEmpty() || vm.shouldSendEvent }
        return vm to routes
    }

    @Test
    fun theRightPasswordSignsInToTheBuyPageFirstAndToTrainingWithinADay() {
        val (_, first) = logIn("ann@example.com", "golf1234")
        // single fails unless exactly one route opened; the buy page route carries a further path
        // segment after the slash.
        assertTrue(first.single().startsWith(Route.BuyPage.route + "/"))
        assertNotNull(backend.tokens.getUserToken())
        // A new view model on the backend state the first sign-in left now opens Training alone.
        assertEquals(listOf(Route.Training.route), logIn("ann@example.com", "golf1234").second)
    }

    @Test
    fun aWrongPasswordOrAnUnknownEmailShowsItsRowAndStaysHere() {
        val (wrong, routes) = logIn("ann@example.com", "golf9999")
        assertTrue(wrong.signInViewStateFlow.value.showInvalidPassword)
        assertFalse(wrong.signInViewStateFlow.value.showUserNotFound)
        assertTrue(routes.isEmpty())
        val (unknown, _) = logIn("bob@example.com", "golf1234")
        assertTrue(unknown.signInViewStateFlow.value.showUserNotFound)
        assertFalse(unknown.signInViewStateFlow.value.showInvalidPassword)
    }

    @Test
    fun anEmptyFieldIsInvalidButNotShownAsAnError() {
        val vm = viewModel()
        vm.onEmailChange("ann@example.com")
        vm.onPasswordChange("")
        val state = vm.signInViewStateFlow.value
        // The state is read right after the change calls with no wait, so validation must already
        // have been applied by then.
        assertTrue(state.emailField.showValidIcon)
        assertFalse(state.passwordField.showValidIcon)
        assertFalse(state.passwordField.showError)
        vm.onEmailChange("")
        assertFalse(vm.signInViewStateFlow.value.emailField.showValidIcon)
        assertFalse(vm.signInViewStateFlow.value.emailField.showError)
    }

    @Test
    fun signingOutForgetsTheCachedToken() {
        logIn("ann@example.com", "golf1234")
        SignOutUseCaseImpl(backend.signIn)()
        assertNull(backend.tokens.getUserToken())
    }

    @Test
    fun resendingTheVerificationMailSendsItToAnUnverifiedAddress() {
        // createAccount suspends, hence runBlocking; the wait below for a second mail counts one
        // already sent when the account was created.
        runBlocking { backend.onBoarding.createAccount("cat@example.com", "cat@example.com", "Cat", "Ng") }
        val vm = viewModel()
        vm.onResendVerificationEmailPressed("cat@example.com")
        backend.awaitUntil { backend.server.mailbox("cat@example.com").size == 2 }
        assertEquals("Verify your email", backend.server.mailbox("cat@example.com").last().subject)
    }
}
