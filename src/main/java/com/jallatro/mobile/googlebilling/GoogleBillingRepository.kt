/*
 * Wraps a Play Billing client for buy-page product lookups, purchase launches and acknowledgement,
 * and copies trial and ownership flags into SharedPreferencesStore. initialize must run before
 * startConnection, which waits a fixed time and records in isConnectionOpen whether setup reported
 * OK; getPlayPurchasedItems checks that flag before querying. getData fetches subscription and
 * then in-app product details as BuyPageBillingModel items and, depending on which ids were
 * requested, stores trial flags. checkActiveSubs queries owned subscriptions, sets the champion
 * pass, scratch club and VIP flags, then chains to an in-app query that can also set the champion
 * pass.
 */
package com.jallatro.mobile.googlebilling

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.jallatro.mobile.buypage.BuyPageBillingModel
import com.jallatro.mobile.data.signin.datasource.SharedPreferencesStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Play product ids kept as strings; the methods below compare against the same values written as
 * string literals rather than through these constants.
 */
internal const val CP_LIFETIME = "5143"
internal const val CP_YEARLY = "6472"
internal const val CP_MONTHLY = "6376"
internal const val SC_YEARLY = "5164"
internal const val SC_MONTHLY = "5163"
internal const val VIP_COACHING = "5165"

@Singleton
class GoogleBillingRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val ioDispatcher: CoroutineDispatcher,
    private val sharedPreferencesStore: SharedPreferencesStore,
) {
    /**
     * Null until initialize runs and again after endConnection; every call on it is null-safe, so
     * with no client the queries yield null results and nothing is stored.
     */
    private var billingClient: BillingClient? = null

    /**
     * Written only at the end of startConnection and cleared by endConnection, so it holds the
     * setup result seen within the wait.
     */
    private var isConnectionOpen = false

    /**
     * Builds a fresh client whose purchase updates go to listener, with pending purchases enabled
     * for one-time products only; it does not connect, so startConnection must follow.
     */
    fun initialize(listener: PurchasesUpdatedListener) {
        val pendingPurchasesParams = PendingPurchasesParams.newBuilder()
            .enableOneTimeProducts()
            .build()
        billingClient = BillingClient
            .newBuilder(context)
            .enablePendingPurchases(pendingPurchasesParams)
            .setListener(listener)
            .build()
    }

    /**
     * Returns after a fixed 1500 ms wait with whatever setup result has arrived by then; a result
     * arriving later changes neither the return value nor isConnectionOpen. With checkPurchases,
     * an OK setup launches the trial lookups and purchase check as children of this withContext
     * scope, so the call also waits for them to finish.
     */
    suspend fun startConnection(
        checkPurchases: Boolean = false
    ): Boolean = withContext(ioDispatcher) {
        var responseOk = false
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Only OK sets the flag; any other response code leaves it false.
                when (billingResult.responseCode) {
                    BillingClient.BillingResponseCode.OK -> {
                        if (checkPurchases) {
                            launch {
                                getScHasTrial()
                                getCPHasTrial()
                                getPlayPurchasedItems()
                            }
                        }
                        responseOk = true
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
                responseOk = false
            }
        })
        // Wait for a little bit to get establish connection
        delay(1500)
        isConnectionOpen = responseOk
        responseOk
    }

    /**
     * Runs the subscription query before the in-app query and appends both to one list, so
     * subscriptions always come first; an empty id list skips its query. Example: subsList of 5164
     * and 5163 yields the two subscription models ordered 5164 then 5163, and the scratch club
     * trial flag is then stored.
     */
    suspend fun getData(
        subsList: List<String> = emptyList(),
        inAppList: List<String> = emptyList()
    ): List<BuyPageBillingModel> = withContext(ioDispatcher) {
        val list = mutableListOf<BuyPageBillingModel>()
        if (subsList.isNotEmpty()) {
            val subList =
                subsList.map {
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(it)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                }
            val params = QueryProductDetailsParams.newBuilder().apply { setProductList(subList) }
            val result = billingClient?.queryProductDetails(params.build())

            // Sorts by numeric id, highest first; toInt throws NumberFormatException on a
            // non-numeric id. isSc is true for every item in the batch whenever the SC_YEARLY id
            // was requested.
            result?.productDetailsList?.sortedByDescending{ it.productId.toInt() }
                ?.forEach { productDetail ->
                    list.add(
                        BuyPageBillingModel.fromProductDetails(
                            detail = productDetail,
                            isSc = subsList.contains("5164"),
                        )
                    )
                }
        }

        if (inAppList.isNotEmpty()) {
            val inAppProducts =
                inAppList.map {
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(it)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
                }
            val params = QueryProductDetailsParams.newBuilder().apply { setProductList(inAppProducts) }
            val result = billingClient?.queryProductDetails(params.build())

            // In-app items keep the query's order and leave isSc at its default.
            result?.productDetailsList?.forEach { productDetail ->
                list.add(
                    BuyPageBillingModel.fromProductDetails(
                        detail = productDetail,
                    )
                )
            }
        }
        // Trial flags are written only when matching ids were requested, so lookups for other
        // products leave the stored flags untouched.
        if (subsList.contains("5164")) {
            setHasScratchClubTrial(list)
        }
        if (subsList.contains("6472") || subsList.contains("6376")) {
            setCPTrial(list)
        }
        list
    }

    /**
     * Stores true if either scratch club subscription model reports a trial; a product missing
     * from the list counts as false.
     */
    private fun setHasScratchClubTrial(list: List<BuyPageBillingModel>) {
        sharedPreferencesStore.setHasScratchClubTrial(
            list.firstOrNull { it.productId == "5163" }?.hasTrial
                ?: false
                    ||
                    list.firstOrNull { it.productId == "5164" }?.hasTrial
                ?: false
        )
    }

    /**
     * Stores the trial flag of the model with the CP_YEARLY id; a product missing from the list
     * counts as false.
     */
    private fun setCPTrial(list: List<BuyPageBillingModel>) {
        sharedPreferencesStore.setHasCPTrial(
            list.firstOrNull { it.productId == "6472" }?.hasTrial
                ?: false
                    ||
                    list.firstOrNull { it.productId == "6472" }?.hasTrial
                ?: false
        )
    }

    /**
     * Returns the launch response code, or null when no client exists; the purchase outcome itself
     * arrives through the listener given to initialize. The !! asserts throw if details is null,
     * or for subscriptions if the offer token is null.
     */
    suspend fun launchBillingFlow(
        activity: Activity,
        billingModel: BuyPageBillingModel,
    ): Int? = withContext(ioDispatcher) {
        // In app purchase only need product details param and not offer token
        val productDetailsParamsList = if (billingModel.isInAPP) {
            listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(billingModel.details!!)
                    .build()
            )
        } else {
            listOf(
                // product details param list for subs
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(billingModel.details!!)
                    // Offer token must be set for Subscription products.
                    .setOfferToken(billingModel.offerIdToken!!)
                    .build()
            )
        }

        val billingFlowParams =
            BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList)
        val operationResult = billingClient?.launchBillingFlow(activity, billingFlowParams.build())
        operationResult?.responseCode
    }

    /**
     * After this, initialize must run again before any further connection or query has a client to
     * use.
     */
    fun endConnection() {
        billingClient?.endConnection()
        billingClient = null
        isConnectionOpen = false
    }

    /**
     * Only purchases in the PURCHASED state that are not yet acknowledged are sent; any other
     * state returns early.
     */
    fun ackPurchase(purchase: Purchase){
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            // Purchase is pending or failed, cannot acknowledge yet.
            return
        }
        if (!purchase.isAcknowledged) {
            val acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()

            val onAcknowledgePurchaseResultListener: (BillingResult) -> Unit = { billingResult ->
                val acknowledgeCode = billingResult.responseCode
            }
            
            billingClient?.acknowledgePurchase(
                acknowledgePurchaseParams,
                onAcknowledgePurchaseResultListener
            )
        }
    }

    /**
     * Returns the billing period of the first zero-priced phase that has one, or null when no
     * phase qualifies.
     */
    private fun getFreeTrialDuration(
        subscriptionOfferDetails: ProductDetails.SubscriptionOfferDetails
    ): String? {
        for (pricingPhase in subscriptionOfferDetails.pricingPhases.pricingPhaseList) {
            // A pricingPhase with a price of zero is how Google Play represents a free trial
            if (pricingPhase.priceAmountMicros == 0L && pricingPhase.billingPeriod != null) {
                return pricingPhase.billingPeriod
            }
        }
        return null
    }

    // Used to check purchased items from play
    suspend fun getPlayPurchasedItems() {
        if (billingClient == null) {
            initialize { _, _ -> }
        }
        if (isConnectionOpen) {
            checkActiveSubs()
        }
    }

    /**
     * Called for its side effect: getData stores the scratch club trial flag and the returned list
     * is discarded.
     */
    suspend fun getScHasTrial(){
        getData(
            subsList = listOf("5164", "5163"),
            inAppList = emptyList()
        )
    }

    /**
     * The list is discarded; because subsList includes the CP_YEARLY id, getData stores the CP
     * trial flag.
     */
    suspend fun getCPHasTrial(){
        getData(
            subsList = listOf("6472", "5143"),
            inAppList = emptyList()
        )

    }

    /**
     * Recomputes each subscription flag from PURCHASED items only, so pending purchases count as
     * not owned, and overwrites each flag on every run, including with false. The in-app check
     * starts inside the callback so it reads the champion pass flag this run just wrote.
     */
    fun checkActiveSubs() {
        val subsParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)

        billingClient?.queryPurchasesAsync(subsParams.build()){ _, productList ->
            val purchases = productList
                .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                .flatMap {it.products}
            sharedPreferencesStore.setHasChampionPass(
                purchases.contains("6472") ||
                        purchases.contains("6376")
            )

            sharedPreferencesStore.setHasScratchClub(
                purchases.contains("5164") ||
                        purchases.contains("5163")
            )
            sharedPreferencesStore.setHasVipCoaching(
                purchases.contains("5165")
            )
            checkInAppSubs()
        }
    }

    /**
     * Writes only when the champion pass flag is still false, so a subscription found by
     * checkActiveSubs is never replaced by the in-app result. Example: no CP subscription but a
     * purchased CP_LIFETIME item sets the flag true.
     */
    private fun checkInAppSubs(){
        val subsParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)

        billingClient?.queryPurchasesAsync(subsParams.build()){ _, productList ->
            val purchases = productList
                .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                .flatMap {it.products}
            // Fall back to the in-app purchase for the champion pass
            if(!sharedPreferencesStore.hasChampionPass()){
                sharedPreferencesStore.setHasChampionPass(
                    purchases.contains("5143")
                )
            }
        }
    }

}
