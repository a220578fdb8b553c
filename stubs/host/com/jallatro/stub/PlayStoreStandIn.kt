// Stand-in for the Play Store's billing service, the store behind the served Play Billing library (7.1.1), which
// Robolectric's host lacks. The library binds to it as it binds to the Play Store on a phone ("com.android.vending",
// action InAppBillingService.BIND) and speaks the store's binder protocol (IInAppBillingService) to it, so the app's
// GoogleBillingRepository and the library run unchanged. It lists the app's products with prices, starts a purchase
// screen that nobody can pay on, and holds no purchase: everything answers unpaid unless a test calls grantPurchase.
// The tests and the launcher install it (test classpath, not the app's).
package com.jallatro.stub

import android.app.Application
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf

object PlayStoreStandIn {
    private const val PACKAGE = "com.android.vending"
    private const val SERVICE = "com.android.vending.billing.InAppBillingService"
    private const val DESCRIPTOR = "com.android.vending.billing.IInAppBillingService"

    /** One product of the app's store listing; trialPeriod is the free first phase of its offer, if any. */
    data class Product(
        val id: String,
        val type: String,
        val title: String,
        val priceMicros: Long,
        val period: String? = null,
        val trialPeriod: String? = null,
    ) {
        val formattedPrice: String get() = "$" + String.format(java.util.Locale.US, "%.2f", priceMicros / 1_000_000.0)
    }

    /** The app's products (GoogleBillingRepository's ids), priced in US dollars. */
    val products = listOf(
        Product("6472", "subs", "Champion's Pass Yearly", 119_990_000, "P1Y", "P1W"),
        Product("6376", "subs", "Champion's Pass Monthly", 19_990_000, "P1M"),
        Product("5143", "inapp", "Champion's Pass Lifetime", 299_990_000),
        Product("5164", "subs", "Scratch Club Yearly", 239_990_000, "P1Y", "P1W"),
        Product("5163", "subs", "Scratch Club Monthly", 29_990_000, "P1M", "P1W"),
        Product("5165", "subs", "VIP Coaching Monthly", 99_990_000, "P1M"),
    )

    private class Owned(val product: Product, val token: String, val time: Long, var acknowledged: Boolean = false)

    private val purchases = ConcurrentHashMap<String, Owned>()
    private var application: Application? = null

    /** Makes the store reachable from the app, as the Play Store is on a phone. Clears every purchase. */
    fun install(app: Application) {
        application = app
        // Every install clears purchases, so none outlasts a test. The Play Store keeps them.
        purchases.clear()
        val bind = Intent("$SERVICE.BIND").setPackage(PACKAGE)
        shadowOf(app.packageManager).addResolveInfoForIntent(bind, ResolveInfo().apply {
            serviceInfo = ServiceInfo().apply { packageName = PACKAGE; name = SERVICE }
        })
        val component = ComponentName(PACKAGE, SERVICE)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent(bind).setComponent(component), component, Service()
        )
    }

    /** A test's own purchase of [productId]: from now on the store reports it as bought. Returns its purchase token. */
    fun grantPurchase(productId: String): String {
        val product = products.first { it.id == productId }
        val owned = Owned(product, "token-$productId-${System.nanoTime()}", System.currentTimeMillis())
        purchases[productId] = owned
        return owned.token
    }

    fun isAcknowledged(productId: String): Boolean = purchases[productId]?.acknowledged == true

    /** The store's record of one purchase, in the JSON form the library parses into a Purchase. */
    fun purchaseJson(productId: String): String {
        val owned = purchases.getValue(productId)
        return JSONObject()
            .put("orderId", "GPA.stand-in-${owned.product.id}")
            .put("packageName", application?.packageName)
            .put("productId", owned.product.id)
            .put("purchaseTime", owned.time)
            .put("purchaseState", 0)
            .put("purchaseToken", owned.token)
            .put("acknowledged", owned.acknowledged)
            .put("autoRenewing", owned.product.type == "subs")
            .toString()
    }

    private fun productJson(product: Product): String {
        val json = JSONObject()
            .put("productId", product.id)
            .put("type", product.type)
            .put("title", product.title)
            .put("name", product.title)
            .put("description", product.title)
            .put("skuDetailsToken", "details-${product.id}")
        fun phase(micros: Long, formatted: String, period: String, mode: Int, cycles: Int) = JSONObject()
            .put("priceAmountMicros", micros)
            .put("priceCurrencyCode", "USD")
            .put("formattedPrice", formatted)
            .put("billingPeriod", period)
            .put("recurrenceMode", mode)
            .put("billingCycleCount", cycles)
        if (product.type == "inapp") {
            json.put("oneTimePurchaseOfferDetails", JSONObject()
                .put("priceAmountMicros", product.priceMicros)
                .put("priceCurrencyCode", "USD")
                .put("formattedPrice", product.formattedPrice))
        } else {
            val base = phase(product.priceMicros, product.formattedPrice, product.period!!, 1, 0)
            val offers = JSONArray()
            // A trial is offered first, as the store lists it: a free phase, then the plan's price.
            product.trialPeriod?.let { trial ->
                offers.put(JSONObject()
                    .put("basePlanId", "base")
                    .put("offerId", "trial")
                    .put("offerIdToken", "offer-${product.id}-trial")
                    .put("pricingPhases", JSONArray().put(phase(0, "Free", trial, 2, 1)).put(base)))
            }
            offers.put(JSONObject()
                .put("basePlanId", "base")
                .put("offerIdToken", "offer-${product.id}-base")
                .put("pricingPhases", JSONArray().put(base)))
            json.put("subscriptionOfferDetails", offers)
        }
        return json.toString()
    }

    private fun ok() = Bundle().apply { putInt("RESPONSE_CODE", 0) }

    private class Service : Binder() {
        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            // Only these codes are answered. Unlike the Play Store, other calls, such as
            // consuming, fall through to Binder's default, which returns false.
            if (code !in setOf(1, 8, 10, 11, 901, 902)) return super.onTransact(code, data, reply, flags)
            data.enforceInterface(DESCRIPTOR)
            // The API version is read and ignored, so every version gets the same answers.
            data.readInt() // API version
            data.readString() // package name
            val answer: Any = when (code) {
                // isBillingSupported: every type on every API version the library asks about.
                1 -> 0.also { data.readString() }
                10 -> 0.also { data.readString(); bundle(data) }
                // getSkuDetails (extra params): the listed products among the asked ids and type.
                901 -> {
                    val type = data.readString()
                    val ids = bundle(data)?.getStringArrayList("ITEM_ID_LIST").orEmpty()
                    ok().apply {
                        putStringArrayList("DETAILS_LIST", ArrayList(products
                            .filter { it.type == type && it.id in ids }
                            .map { productJson(it) }))
                    }
                }
                // getPurchases (extra params): only what a test granted.
                11 -> {
                    val type = data.readString()
                    val owned = purchases.values.filter { it.product.type == type }
                    ok().apply {
                        putStringArrayList("INAPP_PURCHASE_ITEM_LIST", ArrayList(owned.map { it.product.id }))
                        putStringArrayList("INAPP_PURCHASE_DATA_LIST", ArrayList(owned.map { purchaseJson(it.product.id) }))
                        // Signatures are empty, whereas the Play Store signs each purchase.
                        putStringArrayList("INAPP_DATA_SIGNATURE_LIST", ArrayList(owned.map { "" }))
                    }
                }
                // acknowledgePurchase (extra params)
                902 -> {
                    val token = data.readString()
                    val owned = purchases.values.firstOrNull { it.token == token }
                    owned?.acknowledged = true
                    Bundle().apply { putInt("RESPONSE_CODE", if (owned == null) 8 else 0) }
                }
                // getBuyIntent (extra params): the store's purchase screen, where nobody pays.
                else -> ok().apply {
                    val app = application!!
                    putParcelable("BUY_INTENT", PendingIntent.getActivity(
                        app, 0, Intent("$PACKAGE.billing.PURCHASE").setPackage(PACKAGE), PendingIntent.FLAG_IMMUTABLE
                    ))
                }
            }
            reply!!.writeNoException()
            when (answer) {
                is Int -> reply.writeInt(answer)
                is Bundle -> { reply.writeInt(1); answer.writeToParcel(reply, 0) }
            }
            return true
        }

        private fun bundle(data: Parcel): Bundle? =
            if (data.readInt() != 0) Bundle.CREATOR.createFromParcel(data) else null
    }
}
