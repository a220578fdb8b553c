/*
 * Exercises GoogleBillingRepository over PlayStoreStandIn and AndroidKeyStoreStandIn, with
 * purchase flags kept in SharedPreferencesStore. setUp installs both, builds the repository on
 * Dispatchers.IO, initializes it, and waits for startConnection to succeed, which every test needs
 * before it queries anything. Billing results come back through the main looper, so await and
 * settle keep idling that looper while other threads do the work.
 */
package com.jallatro.mobile.googlebilling

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.jallatro.mobile.R
import com.jallatro.mobile.data.signin.datasource.SharedPreferencesStore
import com.jallatro.stub.AndroidKeyStoreStandIn
import com.jallatro.stub.PlayStoreStandIn
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Play Billing rules the buy page and the subscriptions menu rest on, against the stand-in store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GoogleBillingRepositoryTest {
    private lateinit var prefs: SharedPreferencesStore
    private lateinit var repository: GoogleBillingRepository

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        val app = RuntimeEnvironment.getApplication()
        PlayStoreStandIn.install(app)
        prefs = SharedPreferencesStore(app)
        repository = GoogleBillingRepository(app, Dispatchers.IO, prefs)
        repository.initialize { _, _ -> }
        // The connection result depends on a main-looper callback, so it runs through await rather
        // than being called directly.
        assertTrue(await { repository.startConnection() })
    }

    /** Runs [block] off the main thread while the main looper delivers the library's callbacks. */
    private fun <T> await(block: suspend CoroutineScope.() -> T): T {
        // The block runs on an IO thread. The loop advances the main looper 10 ms at a time and
        // sleeps 5 ms so that thread can progress, until the Deferred completes. runBlocking then
        // only unwraps the finished result or rethrows its failure.
        val result: Deferred<T> = CoroutineScope(Dispatchers.IO).async(block = block)
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
        return runBlocking { result.await() }
    }

    /**
     * Used after calls that return nothing to await. Fifty rounds of a 10 ms idle and a 5 ms
     * sleep, about 250 ms of wall time, let their callbacks land before the flags are read.
     */
    private fun settle() = repeat(50) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(5)
    }

    @Test
    fun pricesAndTrialComeFromTheProductDetails() {
        val models = await { repository.getData(listOf("6472", "6376"), listOf("5143")) }
        // Results keep the requested order: the subscription ids first, then the in-app id.
        assertEquals(listOf("6472", "6376", "5143"), models.map { it.productId })
        val yearly = models[0]
        assertTrue(yearly.hasTrial)
        assertEquals(7, yearly.trialDays)
        assertEquals(R.string.year, yearly.periodResourceId)
        assertEquals("$119.99", yearly.formattedPriceForYearly)
        val monthly = models[1]
        assertFalse(monthly.hasTrial)
        assertEquals("$19.99", monthly.formattedPrice)
        val lifetime = models[2]
        assertTrue(lifetime.isInAPP)
        assertEquals(R.string.lifetime, lifetime.periodResourceId)
        assertEquals("$299.99", lifetime.formattedPrice)
        // The champion pass page records whether its plans offer a trial.
        assertTrue(prefs.hasCPTrial())
    }

    @Test
    fun theBillingFlowStartsAndBuysNothing() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val plan = await { repository.getData(listOf("5164", "5163"), emptyList()) }.first()
        val code = await { repository.launchBillingFlow(activity, plan) }
        assertEquals(BillingClient.BillingResponseCode.OK, code)
        // checkActiveSubs returns nothing, so settle must run before the flag is read. Launching
        // the flow alone leaves the flag false.
        repository.checkActiveSubs()
        settle()
        assertFalse(prefs.hasScratchClub())
    }

    @Test
    fun anUnpaidStoreLeavesEveryPaidFlagFalse() {
        // All three flags start true, which shows that checkActiveSubs clears flags the store does
        // not back instead of merely leaving them unset.
        prefs.setHasChampionPass(true)
        prefs.setHasScratchClub(true)
        prefs.setHasVipCoaching(true)
        repository.checkActiveSubs()
        settle()
        assertFalse(prefs.hasChampionPass())
        assertFalse(prefs.hasScratchClub())
        assertFalse(prefs.hasVipCoaching())
    }

    @Test
    fun aPurchaseSetByTheTestSetsItsFlagAndIsAcknowledged() {
        PlayStoreStandIn.grantPurchase("5163")
        repository.checkActiveSubs()
        settle()
        assertTrue(prefs.hasScratchClub())
        assertFalse(prefs.hasChampionPass())
        assertFalse(prefs.hasVipCoaching())

        // Built from the store's JSON with an empty signature, so the repository is handed a
        // purchase that the store still holds as unacknowledged.
        val purchase = Purchase(PlayStoreStandIn.purchaseJson("5163"), "")
        assertFalse(purchase.isAcknowledged)
        repository.ackPurchase(purchase)
        settle()
        assertTrue(PlayStoreStandIn.isAcknowledged("5163"))
    }
}
