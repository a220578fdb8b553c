/*
 * Tests UpdatePasswordFromMailViewModel against a BackendTestApp that is rebuilt before each test
 * and closed after it, with one user and a known password. viewModel fills in the reset key, the
 * email and two matching new passwords. Each test then presses update and waits until the view
 * state or the navigation callback changes. The outcome is checked by signing in through the same
 * backend: after a rejected key the old password must still work, and after the mailed key the new
 * one must.
 */
package com.jallatro.mobile.updatepasswordfrommail

import android.app.Application
import com.jallatro.mobile.BackendTestApp
import com.jallatro.mobile.data.signin.repository.SignInRepositoryResult
import com.jallatro.mobile.updatepasswordfrommail.usecase.UpdatePasswordUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Setting a new password with the key from the reset mail, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdatePasswordFromMailViewModelTest {
    private lateinit var backend: BackendTestApp

    @Before
    fun start() {
        backend = BackendTestApp()
        backend.server.addUser("ann@example.com", "golf1234")
    }

    @After
    fun stop() = backend.close()

    private fun viewModel(key: String) =
        UpdatePasswordFromMailViewModel(UpdatePasswordUseCase(backend.onBoarding), backend.events).apply {
            this.key = key
            email = "ann@example.com"
            onNewPasswordChange("fairway99")
            onConfirmPasswordChange("fairway99")
        }

    @Test
    fun aWrongKeyFlagsBothFieldsAndKeepsTheOldPassword() {
        val vm = viewModel("wrong-key")
        vm.onUpdatePressed { error("no navigation expected") }
        // The field errors are read only once showNetworkError is set, which is the state the
        // wrong key must reach.
        backend.awaitUntil { vm.updatePasswordViewStateFlow.showNetworkError }
        val state = vm.updatePasswordViewStateFlow
        assertTrue(state.newPasswordField.showError && state.confirmPasswordField.showError)
        assertEquals(SignInRepositoryResult.Success, runBlocking { backend.signIn.signIn("ann@example.com", "golf1234", false) })
    }

    @Test
    fun theMailedKeySetsTheNewPassword() {
        runBlocking { backend.signIn.resetPassword("ann@example.com") }
        var signedOut = false
        // single() fails the test unless the reset left exactly one mail; that mail's key is what
        // the view model sends.
        val vm = viewModel(backend.server.mailbox("ann@example.com").single().key!!)
        vm.onUpdatePressed { signedOut = true }
        backend.awaitUntil { signedOut }
        assertEquals(SignInRepositoryResult.Success, runBlocking { backend.signIn.signIn("ann@example.com", "fairway99", false) })
    }
}
