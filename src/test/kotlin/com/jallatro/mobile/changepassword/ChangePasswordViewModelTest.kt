package com.jallatro.mobile.changepassword

import android.app.Application
import com.jallatro.mobile.BackendTestApp
import com.jallatro.mobile.changepassword.viewmodel.ChangePasswordViewModel
import com.jallatro.mobile.data.signin.repository.SignInRepositoryResult
import com.jallatro.mobile.usecase.changepassword.ChangePasswordUseCaseImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Changing the password of the signed-in account, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChangePasswordViewModelTest {
    private lateinit var backend: BackendTestApp

    @Before
    fun start() {
        backend = BackendTestApp()
        backend.server.addUser("ann@example.com", "golf1234")
        // The account is signed in before each test so the change request has a session;
        // runBlocking waits until the sign-in finishes.
        runBlocking { backend.signIn.signIn("ann@example.com", "golf1234", false) }
    }

    @After
    fun stop() = backend.close()

    private fun change(current: String): ChangePasswordViewModel =
        ChangePasswordViewModel(ChangePasswordUseCaseImpl(backend.changePassword), backend.events).apply {
            onChangePassword("fairway99", current)
            backend.awaitUntil { viewStates.value.isWrongPasswordPopShown || viewStates.value.isConfirmPopShown }
        }

    @Test
    fun aWrongCurrentPasswordShowsTheWrongPasswordPopup() {
        assertFalse(change("golf0000").viewStates.value.isConfirmPopShown)
        // The old password still signing in shows that the refused request changed nothing on the
        // server.
        assertEquals(SignInRepositoryResult.Success, runBlocking { backend.signIn.signIn("ann@example.com", "golf1234", false) })
    }

    @Test
    fun theRightCurrentPasswordChangesIt() {
        assertFalse(change("golf1234").viewStates.value.isWrongPasswordPopShown)
        // Signing in with "fairway99" shows that the change reached the server.
        assertEquals(SignInRepositoryResult.Success, runBlocking { backend.signIn.signIn("ann@example.com", "fairway99", false) })
    }
}
