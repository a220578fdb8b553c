/*
 * Runs ForgotPasswordViewModel over the real use case against BackendTestApp's server, which
 * starts with one registered account. The send call returns before the server answers, so each
 * test waits with awaitUntil, on either the navigation callback or the view state, before it
 * asserts.
 */
package com.jallatro.mobile.forgotpassword

import android.app.Application
import com.jallatro.mobile.BackendTestApp
import com.jallatro.mobile.forgotpassword.usecase.impl.ForgotPasswordUseCaseImpl
import com.jallatro.mobile.forgotpassword.viewmodel.ForgotPasswordViewModel
import com.jallatro.mobile.nav.Route
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Asking for a password reset mail against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ForgotPasswordViewModelTest {
    private lateinit var backend: BackendTestApp

    @Before
    fun start() {
        backend = BackendTestApp()
        // This is the only account the server knows, so the second test's address is refused.
        backend.server.addUser("ann@example.com", "golf1234")
    }

    @After
    fun stop() = backend.close()

    @Test
    fun aKnownEmailGetsTheResetMailAndSignInSaysSo() {
        val vm = ForgotPasswordViewModel(ForgotPasswordUseCaseImpl(backend.signIn), backend.events)
        val routes = mutableListOf<String>()
        vm.onEmailChange("ann@example.com")
        vm.onSendPressed { route, _ -> routes += route }
        backend.awaitUntil { routes.isNotEmpty() }
        // Success navigates to the sign-in route with the reset-sent state and the email appended
        // as path segments. The server also records exactly one mail for the address.
        assertEquals(listOf(Route.SignIn.route + "/RESET_PASSWORD_SENT/ann@example.com"), routes)
        assertEquals(1, backend.server.mailbox("ann@example.com").size)
    }

    @Test
    fun anUnknownEmailShowsTheErrorAndStaysHere() {
        val vm = ForgotPasswordViewModel(ForgotPasswordUseCaseImpl(backend.signIn), backend.events)
        vm.onEmailChange("bob@example.com")
        // The route callback throws, so any navigation after a failed request fails the test.
        vm.onSendPressed { _, _ -> error("no navigation expected") }
        backend.awaitUntil { vm.forgotPasswordViewState.showNetworkError }
        assertTrue(vm.forgotPasswordViewState.emailField.showError)
    }
}
