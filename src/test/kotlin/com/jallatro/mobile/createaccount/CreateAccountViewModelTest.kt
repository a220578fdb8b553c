package com.jallatro.mobile.createaccount

import android.app.Application
import com.google.android.recaptcha.Recaptcha
import com.jallatro.mobile.BackendTestApp
import com.jallatro.mobile.createaccount.usecase.impl.CreateAccountUseCaseImpl
import com.jallatro.mobile.createaccount.viewmodel.CreateAccountViewModel
import com.jallatro.mobile.nav.Route
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Creating an account with a reCAPTCHA token against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreateAccountViewModelTest {
    private lateinit var backend: BackendTestApp

    @Before
    fun start() {
        backend = BackendTestApp()
        // Registered up front so the taken-email test collides with it.
        backend.server.addUser("ann@example.com", "golf1234")
    }

    @After
    fun stop() = backend.close()

    /**
     * with(backend) lets the arguments name backend properties directly. The last argument is a
     * new SendViewAlertUseCase built from the same events and prefs rather than backend.alerts.
     */
    private fun viewModel() = with(backend) {
        CreateAccountViewModel(
            CreateAccountUseCaseImpl(onBoarding), events, favorites, fetchAccountDetail, mixPanelAddUser, moEngage,
            prefs, userSettings, com.jallatro.mobile.events.SendViewAlertUseCase(events, prefs),
        )
    }

    private fun fill(vm: CreateAccountViewModel, email: String, password: String) {
        vm.onFirstNameChange("Ann")
        vm.onLastNameChange("Lee")
        vm.onEmailChange(email)
        vm.onPasswordChange(password)
    }

    /** Presses Create and returns the routes opened once [done] holds (by default, once one is). */
    private fun create(vm: CreateAccountViewModel, done: (List<String>) -> Boolean = { it.isNotEmpty() }): List<String> {
        val routes = mutableListOf<String>()
        // getClient is a suspend call, hence runBlocking. getOrThrow fails the test if no client
        // is returned.
        val client = runBlocking { Recaptcha.getClient(backend.context as Application, "site-key").getOrThrow() }
        // Only the route is kept; the callback's second argument is ignored.
        vm.onCreatePressed({ route, _ -> routes += route }, client)
        backend.awaitUntil { done(routes) }
        return routes
    }

    @Test
    fun aTakenEmailGoesToSignInWithEveryFieldFlagged() {
        val vm = viewModel()
        fill(vm, "ann@example.com", "golf5678")
        assertEquals(listOf(Route.SignIn.route + "/EMAIL_EXISTS/ann@example.com"), create(vm))
        val state = vm.createAccountViewStateFlow.value
        assertTrue(state.showNetworkError)
        assertTrue(listOf(state.emailField, state.passwordField, state.firstNameField, state.lastNameField).all { it.showError })
    }

    @Test
    fun aNetworkErrorKeepsTheFormWithTheErrorShown() {
        val vm = viewModel()
        fill(vm, "bob@example.com", "golf5678")
        // Stopping the server makes the request fail. The wait then watches showNetworkError,
        // because the default condition would wait for a route that never comes and time out.
        backend.server.stop()
        assertEquals(emptyList<String>(), create(vm) { vm.createAccountViewStateFlow.value.showNetworkError })
    }

    @Test
    fun aPasswordUnderEightCharactersIsNotValid() {
        val vm = viewModel()
        // "golf123" is seven characters and "golf1234" is eight, so the valid icon must switch on
        // at exactly eight.
        fill(vm, "bob@example.com", "golf123")
        assertFalse(vm.createAccountViewStateFlow.value.passwordField.showValidIcon)
        vm.onPasswordChange("golf1234")
        assertTrue(vm.createAccountViewStateFlow.value.passwordField.showValidIcon)
    }
}
