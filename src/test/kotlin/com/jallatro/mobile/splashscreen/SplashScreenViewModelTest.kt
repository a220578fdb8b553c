/*
 * Checks which state SplashScreenViewModel settles on, given what is cached on the device, using
 * real components of a fresh BackendTestApp whose server knows one account. launch builds a new
 * view model each time and returns its first state other than LOGGING_IN. One test can therefore
 * launch several times after changing the cached token or the last-open time.
 */
package com.jallatro.mobile.splashscreen

import android.app.Application
import com.jallatro.mobile.BackendTestApp
import com.jallatro.mobile.data.signin.model.UserToken
import com.jallatro.mobile.googlebilling.GoogleBillingRepository
import com.jallatro.mobile.splashscreen.usecase.impl.SignInWithCachedUserTokenImpl
import com.jallatro.mobile.splashscreen.viewmodel.SplashScreenViewModel
import com.jallatro.mobile.splashscreen.viewstate.SplashScreenState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Where the splash screen goes with the token cached on the device, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashScreenViewModelTest {
    private lateinit var backend: BackendTestApp

    @Before
    fun start() {
        backend = BackendTestApp()
        backend.server.addUser("ann@example.com", "golf1234")
    }

    @After
    fun stop() = backend.close()

    /**
     * The billing repository runs on Dispatchers.IO and shares the backend's preferences with the
     * view model.
     */
    private fun launch(): SplashScreenState = with(backend) {
        val vm = SplashScreenViewModel(
            SignInWithCachedUserTokenImpl(signIn), fetchAccountDetail, prefs,
            GoogleBillingRepository(context, Dispatchers.IO, prefs), gateway, accounts,
        )
        awaitUntil { vm.splashScreenViewStateFlow.value.splashScreenState != SplashScreenState.LOGGING_IN }
        vm.splashScreenViewStateFlow.value.splashScreenState
    }

    @Test
    fun noTokenGoesToSignIn() = assertEquals(SplashScreenState.LOGIN_FAILED, launch())

    @Test
    fun aValidTokenShowsTheBuyPageOnceADayAndOtherwiseSignsIn() {
        // Caches a token for the account, as an earlier session would have.
        runBlocking { backend.signIn.signIn("ann@example.com", "golf1234", false) }
        assertEquals(SplashScreenState.BUYPAGE_CP, launch())
        // With the last-open time set to now, the same token leads to LOGIN_SUCCESSFUL instead of
        // the buy page.
        backend.prefs.setLastOpenTimeLong(System.currentTimeMillis())
        assertEquals(SplashScreenState.LOGIN_SUCCESSFUL, launch())
    }

    @Test
    fun anExpiredTokenIsRefreshedOrElseGoesToSignIn() {
        runBlocking { backend.signIn.signIn("ann@example.com", "golf1234", false) }
        backend.prefs.setLastOpenTimeLong(System.currentTimeMillis())
        val issued = backend.tokens.getUserToken()!!.token
        // Keeps the issued token value but sets its expiry one millisecond in the past, so the
        // launch must refresh it; the changed token value checked below shows that it did.
        backend.tokens.storeUserToken(UserToken(issued, System.currentTimeMillis() - 1))
        assertEquals(SplashScreenState.LOGIN_SUCCESSFUL, launch())
        assertNotEquals(issued, backend.tokens.getUserToken()!!.token)
        // The token is expired again and carries a value the server never issued, so the refresh
        // cannot succeed.
        backend.tokens.storeUserToken(UserToken("stub.unknown", System.currentTimeMillis() - 1))
        assertEquals(SplashScreenState.LOGIN_FAILED, launch())
    }
}
