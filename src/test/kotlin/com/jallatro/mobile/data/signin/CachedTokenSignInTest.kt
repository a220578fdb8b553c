/*
 * Checks that SignInRepositoryImpl signs in from an unexpired stored token alone. Every dependency
 * passed as untouched() is a proxy that fails on any call. The token store, preferences and event
 * senders are built for real, and coroutines run on Dispatchers.Unconfined, so calls finish on the
 * test thread. The same call is made before and after a token valid for one hour is stored, and
 * only the second succeeds.
 */
package com.jallatro.mobile.data.signin

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.jallatro.mobile.data.signin.datasource.SharedPreferencesStore
import com.jallatro.mobile.data.signin.datasource.impl.SignInLocalStoreImpl
import com.jallatro.mobile.data.signin.model.UserToken
import com.jallatro.mobile.data.signin.repository.SignInRepositoryResult
import com.jallatro.mobile.data.signin.repository.impl.SignInRepositoryImpl
import com.jallatro.mobile.di.AnalyticsModule
import com.jallatro.mobile.events.SendEventUseCase
import com.jallatro.mobile.events.SendViewAlertUseCase
import com.jallatro.mobile.moengageCard.MoEngageClass
import com.jallatro.stub.AndroidKeyStoreStandIn
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The splash screen's sign-in: a cached token that has not expired signs in without asking the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CachedTokenSignInTest {
    /** The server, the databases and Scratch Club: any call to them fails the test. */
    private inline fun <reified T> untouched(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw AssertionError("unexpected call to ${T::class.java.simpleName}.${method.name}")
        } as T

    @Test
    fun anUnexpiredCachedTokenSignsInOffline() = runBlocking {
        AndroidKeyStoreStandIn.install()
        val context: Context = ApplicationProvider.getApplicationContext()
        val prefs = SharedPreferencesStore(context)
        val tokens = SignInLocalStoreImpl(prefs)
        // The same events instance goes to SendViewAlertUseCase and to the repository.
        val events = SendEventUseCase(AnalyticsModule().provideMixPanel(context), context)
        // Each untouched() takes its type from the constructor parameter it fills, and Proxy only
        // builds interfaces, so those parameters have to be interface types.
        val repository = SignInRepositoryImpl(
            Dispatchers.Unconfined, tokens, untouched(), untouched(), untouched(), untouched(), untouched(),
            untouched(), SendViewAlertUseCase(events, prefs), prefs,
            MoEngageClass(context, untouched(), Dispatchers.Unconfined), events, untouched(),
        )

        // With nothing stored yet, the cached sign-in fails without calling any untouched
        // dependency.
        assertEquals(
            SignInRepositoryResult.Failed("Session has expired. Please re-sign in."),
            repository.signWithCachedToken(),
        )
        // 60 × 60 × 1000 ms puts the expiry one hour ahead, so the token counts as unexpired.
        tokens.storeUserToken(UserToken("t0k3n", System.currentTimeMillis() + 60 * 60 * 1000L))
        // Success also shows that no untouched dependency was called, since any such call would
        // have thrown.
        assertEquals(SignInRepositoryResult.Success, repository.signWithCachedToken())
    }
}
