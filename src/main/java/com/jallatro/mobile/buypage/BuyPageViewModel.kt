/*
 * Runs a purchase screen: it reads navigation arguments from the SavedStateHandle, connects to
 * billing through GoogleBillingRepository with retries, loads the product list for the page state,
 * and exposes the results as Compose state for the UI. Call initializeBilling first, because it
 * registers purchasesUpdatedListener before connecting, and only a successful connection leads to
 * getBuyPageDetails. A completed purchase goes to the gateway through SendSubscriptionUseCase. If
 * the gateway accepts it, the account is refreshed, the purchase is acknowledged, Scratch Club
 * data is reloaded when relevant, and a success dialog is shown. Analytics events carry a Sku
 * string derived from formerScreen.
 */
package com.jallatro.mobile.buypage

import android.app.Activity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesUpdatedListener
import com.jallatro.mobile.R
import com.jallatro.mobile.data.account.datasource.AccountLocalStore
import com.jallatro.mobile.data.gateway.api.request.SendSubscriptionRequest
import com.jallatro.mobile.data.gateway.repository.GatewayRepositoryResult
import com.jallatro.mobile.data.scratchclub.repository.ScratchClubCoursesRepositoryResult
import com.jallatro.mobile.data.signin.datasource.SharedPreferencesStore
import com.jallatro.mobile.events.SendEventUseCase
import com.jallatro.mobile.googlebilling.GoogleBillingRepository
import com.jallatro.mobile.nav.topnav.usecase.FetchAccountDetailUseCase
import com.jallatro.mobile.usecase.getcourses.GetScratchClubSectionsUseCase
import com.jallatro.mobile.usecase.getdrills.FetchDrillsUseCase
import com.jallatro.mobile.usecase.getscratchclubcourses.FetchScratchClubCoursesUseCase
import com.jallatro.mobile.usecase.sendsubscription.SendSubscriptionUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BuyPageViewModel @Inject constructor(
    private val googleBillingRepository: GoogleBillingRepository,
    private val sendSubscriptionUseCase: SendSubscriptionUseCase,
    private val accountDb: AccountLocalStore,
    private val sendEventUseCase: SendEventUseCase,
    private val fetchAccountDetailUseCase: FetchAccountDetailUseCase,
    private val ioDispatcher: CoroutineDispatcher,
    private val sharedPreferencesStore: SharedPreferencesStore,
    private val sectionsUseCase: GetScratchClubSectionsUseCase,
    private val fetchDrillsUseCase: FetchDrillsUseCase,
    private val fetchGetScratchClubCoursesUseCase: FetchScratchClubCoursesUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * A missing "buyPageKey" argument passes an empty string to fromString. getBuyPageDetails
     * sends the user back for any value other than its three handled states, null included.
     */
    var buyPageModel: BuyPageState? =
        BuyPageState.fromString(savedStateHandle.get<String>("buyPageKey") ?: "")

    /**
     * Chooses the Sku string in getSkuForEvent and the page name reported by sendCloseEvent.
     */
    var formerScreen: BuyPageNavigationScreen? =
        BuyPageNavigationScreen.fromString(savedStateHandle.get<String>("navigationPage") ?: "")

    /**
     * Is empty when the "key" argument is absent, and setCPFirstPlayVideo then writes nothing.
     */
    var courseRemoteId = savedStateHandle.get<String>("key") ?: ""
    var courseScDrill = savedStateHandle.get<String>("scDrill")
    var courseSc = savedStateHandle.get<String>("scId")
    var lessonSc = savedStateHandle.get<String>("scLessonId")
    /**
     * Any non-empty value switches the Scratch Club title texts and makes sendCloseEvent report
     * "Onboarding".
     */
    val fromAppOpen = savedStateHandle.get<String>("fromAppOpen") ?: ""

    /**
     * getBuyPageDetails replaces the whole model rather than changing its fields.
     */
    var buyPageUiModelState by mutableStateOf(BuyPageUiModel())
        private set

    /**
     * Starts true so loading shows until the product details load, or until navigation back is
     * decided.
     */
    var isLoading by mutableStateOf(true)
        private set

    /**
     * Set to true when connection attempts run out or the page state is not handled.
     */
    var goBack by mutableStateOf(false)
        private set

    var dialogState by mutableStateOf(BuyPageDialogModel())
        private set
    /**
     * Replaces the dialog with a default-constructed model, which drops the title and message set
     * by showModal.
     */
    fun hideModal() {
        dialogState = BuyPageDialogModel()
    }
    /**
     * Holds a flag and the Sku. It is raised after gateway success and cleared through
     * resetSndGoPremiumState.
     */
    var sendGoPremium by mutableStateOf(Pair(false, ""))
        private set

    /**
     * Stays 0.0 until a product whose name contains "Month" is found. The VIP coaching state never
     * sets it.
     */
    var monthlyYearPrice by mutableDoubleStateOf(0.0)
    /**
     * Only appears in the Scratch Club title when fromAppOpen is non-empty, so it has to be
     * assigned before getBuyPageDetails runs.
     */
    var accountName: String = ""

    init {
        // Clears the champion pass flag in preferences each time this view model is created.
        sharedPreferencesStore.setHasChampionPass(false)
    }

    /**
     * Handed to the repository in initializeBilling. The billing library calls it with a result
     * and the updated purchases.
     */
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // Gateway work runs on ioDispatcher because it reads the local account store and
                // collects network flows.
                viewModelScope.launch {
                    withContext(ioDispatcher) {
                        val account = accountDb.getAccount()
                        // Takes the newest purchase by purchaseTime. The result is null when the
                        // list is null or empty.
                        val pur = purchases?.maxByOrNull { it.purchaseTime }
                        // Matches the loaded product by the purchase's first product id to get its
                        // in-app flag, trial flag and price.
                        val billingModel = buyPageUiModelState.billingModel.find {
                            it.productId == pur?.products?.get(0)
                        }
                        // Missing account fields become empty strings. A null user id or purchase
                        // time becomes the string "null" through Kotlin's nullable toString. The
                        // price is truncated, so 9.99 is sent as 9. productId is the first product
                        // id parsed as an Int, or -1 when there is no purchase.
                        val sendSubscriptionRequest = SendSubscriptionRequest(
                            email = account?.user?.email ?: "",
                            membersToken = sharedPreferencesStore.getUserToken() ?: "",
                            name = account?.user?.firstName ?: "",
                            surname = account?.user?.lastName ?: "",
                            userId = account?.user?.id.toString(),
                            transactionId = pur?.orderId ?: "",
                            transactionDate = pur?.purchaseTime.toString(),
                            transactionToken = pur?.purchaseToken,
                            distinctId = null,
                            isOneTime = billingModel?.isInAPP ?: false,
                            isTrial = billingModel?.hasTrial ?: false,
                            price = billingModel?.price?.toInt() ?: 0,
                            productId = pur?.products?.get(0)?.toInt() ?: -1,
                        )
                        // Loading shows the spinner, and Success runs the post-purchase steps. Any
                        // other result only stops loading and shows no dialog.
                        sendSubscriptionUseCase(sendSubscriptionRequest).collect {
                            when (it) {
                                is GatewayRepositoryResult.Loading -> {
                                    isLoading = true
                                }

                                is GatewayRepositoryResult.Success -> {
                                    sendGoPremium = Pair(true, getSkuForEvent())
                                    // Collects the account detail flow to completion and discards
                                    // its emissions, so the refresh finishes before the steps that
                                    // follow.
                                    fetchAccountDetailUseCase().collect {}
                                    // Active subscriptions are checked before the same purchase is
                                    // acknowledged.
                                    googleBillingRepository.checkActiveSubs()
                                    googleBillingRepository.ackPurchase(pur!!)
                                    // For Scratch Club, section data is reloaded while loading is
                                    // still shown. Both branches then show the same success dialog
                                    // with navigate set to true.
                                    if (buyPageModel == BuyPageState.SCRATCH_CLUB) {
                                        updateScDb()
                                        isLoading = false
                                        showModal(true, "Success", "You are all set", true)
                                    } else {
                                        isLoading = false
                                        showModal(true, "Success", "You are all set", true)
                                    }
                                }

                                else -> {
                                    isLoading = false
                                }
                            }
                        }
                    }
                }
            } else {
                // Every response code other than OK ends here, user cancellation included.
                showModal(false, "Failed", "Failed to purchase")
            }
        }

    /**
     * Counts failed connection attempts for startBillingConnection within this view model
     * instance.
     */
    private var tryCount = 0

    fun initializeBilling() {
        isLoading = true
        googleBillingRepository.initialize(purchasesUpdatedListener)
        startBillingConnection()
    }

    // Retries every two seconds; after five retries the page is left.
    private fun startBillingConnection() {
        // The first attempt plus five retries makes six in all. The sixth failure is still
        // followed by a 2000 ms delay before goBack is set, so about 12 seconds pass before giving
        // up.
        viewModelScope.launch {
            val connectSuccess = googleBillingRepository.startConnection()
            if (!connectSuccess) {
                delay(2000)
                if (tryCount == 5) {
                    goBack = true
                    return@launch
                }
                tryCount++
                startBillingConnection()
            } else {
                // Product details load only after a successful connection.
                getBuyPageDetails()
            }
        }
    }

    /**
     * The analytics event is sent before the billing flow opens. Its outcome arrives later in
     * purchasesUpdatedListener, not here.
     */
    fun launchBillingFlow(activity: Activity, product: BuyPageBillingModel) {
        viewModelScope.launch {
            val map = mutableMapOf<String, String>("Sku" to getSkuForEvent())
            with(product) {
                // A period resource outside these four leaves the map holding only "Sku".
                when (periodResourceId) {
                    R.string.lifetime -> {
                        map["Purchase Type"] = "Lifetime"
                    }

                    R.string.month -> {
                        map["Purchase Type"] = "Monthly"
                    }

                    R.string.week -> {
                        map["Purchase Type"] = "Weekly"
                    }

                    R.string.year -> {
                        map["Purchase Type"] = "Yearly"
                    }
                }
            }
            sendEventUseCase("Buypage Continue Click", map)
            googleBillingRepository.launchBillingFlow(activity, product)
        }
    }

    /**
     * Each state asks the repository for two product-id lists and builds the texts for that page.
     * The dialog and purchase code later read billingModel from this state.
     */
    private fun getBuyPageDetails() {
        viewModelScope.launch {
            when (buyPageModel) {
                BuyPageState.CHAMPPASS -> {
                    // Two ids go in the first list and one in the second. The other states pass an
                    // empty second list.
                    val billingData = googleBillingRepository.getData(listOf("6472", "6376"), listOf("5143"))
                    buyPageUiModelState = BuyPageUiModel(
                        billingModel = billingData,
                        titleText = "Play Better Faster!",
                        titleText1 = "500,000 + Happy Customers",
                        descTexts = listOf(
                            "Access to all Performance Golf courses",
                            "Faldo, Haney, Martin Chuck, and more",
                            "A simple fix for every part of your game"
                        )
                    )

                    // The first product whose name contains "Month", ignoring case, supplies
                    // monthlyYearPrice using its own currency string.
                    billingData.find { it.name.contains("Month", true)}?.let { model ->
                        setMonthlyYearlyPrice(model, model.currency)
                    }

                    isLoading = false
                }

                BuyPageState.SCRATCH_CLUB -> {
                    val billingData = googleBillingRepository.getData(listOf("5164", "5163"), emptyList())
                    buyPageUiModelState = BuyPageUiModel(
                        billingModel = billingData,
                        titleText = if (fromAppOpen.isNotEmpty()) "" else "Play Better Faster!",
                        titleText1 = if (fromAppOpen.isNotEmpty()) "$accountName,  you can also get swing feedback from our world class coaches & our Swing AI!" else "500,000 + Happy Customers",
                        descTexts = listOf(
                            "Get instant swing tips using AI",
                            "Unlimited Swing Reviews from coaches",
                            "Skills Training Drills & Challenges"
                        )
                    )

                    billingData.find { it.name.contains("Month", true)}?.let { model ->
                        setMonthlyYearlyPrice(model, model.currency)
                    }
                    isLoading = false
                }

                BuyPageState.VIP_COACHING -> {
                    val billingData =
                        googleBillingRepository.getData(listOf("5165"), emptyList())
                    buyPageUiModelState = BuyPageUiModel(
                        billingModel = billingData,
                        titleText = "Play Better Faster!",
                        titleText1 = "500,000 + Happy Customers",
                        descTexts = listOf(
                            "Get personalized tips from a PGA coach",
                            "Unlimited Swing Reviews from coaches",
                            "Chat with your coach whenever you like",
                            "The fastest way to shoot lower scores",
                            "A fraction of the price vs in-person lessons"
                        )
                    )
                    isLoading = false
                }

                else -> {
                    goBack = true
                    isLoading = false
                }
            }
        }
    }

    /**
     * Ends the billing connection opened by initializeBilling.
     */
    fun cleanupBilling() {
        googleBillingRepository.endConnection()
    }

    fun resetSndGoPremiumState() {
        sendGoPremium = Pair(false, "")
    }

    /**
     * A null or unlisted formerScreen falls back to "CPSSTS".
     */
    fun getSkuForEvent() = when (formerScreen) {
        BuyPageNavigationScreen.SCRATCH_CLUB_BENEFITS -> "SC"
        BuyPageNavigationScreen.COACHING_BENEFITS -> "VIP"
        BuyPageNavigationScreen.SWING_AI_BENEFITS -> "SAI"
        else -> "CPSSTS"
    }

    /**
     * Removes the currency text, trims the result and removes thousands separators. For example,
     * "$1,299.99" with currency "$" becomes "1299.99", which is 1299.99.
     */
    private fun setMonthlyYearlyPrice(model: BuyPageBillingModel, currency: String) {
        monthlyYearPrice =
            model.formattedPrice.replace(currency, "")
                .trim()
                .replace(",", "")
                .toDouble()
    }

    fun setCPFirstPlayVideo() {
        // Stores the id and true joined by a comma, for example "abc,true".
        if (courseRemoteId.isNotEmpty()) sharedPreferencesStore.setCPBuyCourse(
            StringBuilder().append(courseRemoteId).append(",").append(true).toString()
        )
    }

    fun setSCFirstVideoPlay() {
        // Sets a preference flag that a video screen reads.
        sharedPreferencesStore.setShouldPlayScVideoFirst(true)
    }

    /**
     * A non-empty page is reported as given. Otherwise the page is "Onboarding" when fromAppOpen
     * is set, "Training Video Playlist" after the lesson screen, and "Training" in every other
     * case.
     */
    fun sendCloseEvent(page: String? = null) {
        viewModelScope.launch {
            if (page.isNullOrEmpty().not()) {
                sendEventUseCase(
                    "Exit Buypage",
                    mutableMapOf("Sku" to getSkuForEvent(), "Page" to page.orEmpty())
                )
            } else {
                sendEventUseCase(
                    "Exit Buypage", mutableMapOf(
                        "Sku" to getSkuForEvent(),
                        "Page" to if (fromAppOpen.isNotEmpty()) "Onboarding" else when (formerScreen) {
                            BuyPageNavigationScreen.LESSON_SCREEN -> "Training Video Playlist"
                            else -> "Training"
                        }
                    )
                )
            }
        }
    }

    /**
     * Reloads sections with the argument true. Drills and then courses for each section are
     * collected one after another, and other results are ignored.
     */
    private suspend fun updateScDb() {
        sectionsUseCase(true).collect {
            when (it) {
                is ScratchClubCoursesRepositoryResult.SuccessFetchingSections -> {
                    // Null sections mean nothing is reloaded.
                    it.sections?.forEach { section ->
                        fetchDrillsUseCase(section.id).collect()
                        fetchGetScratchClubCoursesUseCase(section.id).collect()
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * navigate defaults to false, as on the failure path. A fixed true is always passed in the
     * fourth position.
     */
    private fun showModal(
        success: Boolean,
        title: String,
        message: String,
        navigate: Boolean = false,
    ) {
        dialogState = BuyPageDialogModel(
            success,
            title,
            message,
            true,
            navigate,
        )
    }

}
