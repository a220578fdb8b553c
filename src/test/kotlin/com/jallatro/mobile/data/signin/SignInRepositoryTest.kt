/*
 * Signs in and refreshes tokens through BackendTestApp's sign-in repository, whose server can
 * create accounts, grant memberships and expire tokens. A fresh BackendTestApp is made before each
 * test and closed after it, so accounts and stored tokens do not carry over between tests. The
 * second test takes an expired cached token through one refresh, uses the new token for a Scratch
 * Club request, and then shows that the old token no longer refreshes.
 */
package com.jallatro.mobile.data.signin

import android.app.Application
import com.jallatro.mobile.BackendTestApp
import com.jallatro.mobile.data.scratchclub.repository.ScratchClubCoursesRepositoryResult.SuccessFetchingScoreTracker
import com.jallatro.mobile.data.signin.repository.SignInRepositoryResult
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Signing in and refreshing the member token through SignInRepositoryImpl against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInRepositoryTest {
    private lateinit var app: BackendTestApp

    @Before
    fun start() {
        app = BackendTestApp()
    }

    @After
    fun close() = app.close()

    /**
     * Wraps the suspending signIn in runBlocking so the tests can call it directly.
     */
    private fun signIn(email: String, password: String, remember: Boolean = false) =
        runBlocking { app.signIn.signIn(email, password, remember) }

    @Test
    fun rightPasswordKeepsTheTokenWrongPasswordOrEmailDoNot() {
        val email = app.newAccount("Right#123")
        // An unknown email is reported separately from a wrong password.
        assertEquals(SignInRepositoryResult.UserNotFound, signIn("nobody@example.com", "Right#123"))
        assertEquals(SignInRepositoryResult.IncorrectPassword, signIn(email, "Wrong#123", remember = true))
        // A failed sign-in stores no token, even with remember set.
        assertNull(app.tokens.getUserToken())
        // The email tried with remember set is still kept as the recently used one.
        assertEquals(email, app.signIn.getRecentlyUsedEmail())

        assertEquals(SignInRepositoryResult.Success, signIn(email, "Right#123"))
        val token = app.tokens.getUserToken()!!
        assertTrue(token.token.isNotEmpty())
        val lifetime = token.expirationTime - System.currentTimeMillis()
        // The token is expected to last about an hour: between 3,500,000 and 3,600,000 ms from
        // now, which leaves room for time spent in the call.
        assertTrue(lifetime in 3_500_000..3_600_000)
    }

    @Test
    fun anExpiredTokenIsRefreshedAndTheNewOneIsUsed() {
        val email = app.newAccount()
        app.server.grantMembership(email, scratchClub = true)
        assertEquals(SignInRepositoryResult.Success, app.signIn(email))
        val old = app.tokens.getUserToken()!!
        // The token is expired on the server and the stored copy is backdated by 1 ms, so the
        // cached sign-in has to refresh instead of reusing the token.
        app.server.expireTokens()
        app.tokens.storeUserToken(old.copy(expirationTime = System.currentTimeMillis() - 1))

        assertEquals(SignInRepositoryResult.Success, runBlocking { app.signIn.signWithCachedToken() })
        val new = app.tokens.getUserToken()!!
        // A refresh must hand back a different token with an expiry still in the future.
        assertNotEquals(old.token, new.token)
        assertTrue(new.expirationTime > System.currentTimeMillis())
        val today = LocalDate.now()
        // A Scratch Club request made after the refresh, with today as both dates, is expected to
        // succeed on the new token.
        assertTrue(runBlocking { app.scratchClubRepository.fetchScoreTracker(today, today, true) } is SuccessFetchingScoreTracker)

        // The server swapped the old token for the new one: it refreshes no more.
        app.tokens.storeUserToken(old.copy(expirationTime = System.currentTimeMillis() - 1))
        assertTrue(runBlocking { app.signIn.signWithCachedToken() } is SignInRepositoryResult.Failed)
    }
}
