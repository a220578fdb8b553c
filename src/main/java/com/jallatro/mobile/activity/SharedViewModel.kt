/*
 * Holds state shared across the activity's screens and sends analytics events for them. Plain
 * fields such as currentBottomNavItem, currentScratchTab and swingVideoName carry navigation
 * context that the event methods read when they build event properties. Compose state fields such
 * as account, learnMoreUrl, modalBrowserUrl and maintenanceData are read by the UI, which
 * recomposes when they change. On creation the class loads the stored account to decide
 * learnMoreUrl, and it starts a refresh of Scratch Club sections, drills and courses. Persistent
 * flags are read from and written to SharedPreferencesStore and AppReviewSharedPreferences rather
 * than kept here.
 */
package com.jallatro.mobile.activity

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallatro.mobile.common.util.formattedYearlyPrice
import com.jallatro.mobile.data.account.datasource.AccountLocalStore
import com.jallatro.mobile.data.account.datasource.entities.Account
import com.jallatro.mobile.data.signin.datasource.SharedPreferencesStore
import com.jallatro.mobile.data.scratchclub.repository.ScratchClubCoursesRepositoryResult
import com.jallatro.mobile.events.SendEventUseCase
import com.jallatro.mobile.events.SendViewAlertUseCase
import com.jallatro.mobile.lessons.datasource.AppReviewSharedPreferences
import com.jallatro.mobile.maintenance.MaintenanceData
import com.jallatro.mobile.usecase.getcourses.GetScratchClubSectionsUseCase
import com.jallatro.mobile.usecase.getdrills.FetchDrillsUseCase
import com.jallatro.mobile.usecase.getscratchclubcourses.FetchScratchClubCoursesUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class SharedViewModel @Inject constructor(
    private val sendEventUseCase: SendEventUseCase,
    private val accountLocalStore: AccountLocalStore,
    private val sharedPreferencesStore: SharedPreferencesStore,
    private val appRatingPreferences: AppReviewSharedPreferences,
    private val sendViewAlertUseCase: SendViewAlertUseCase,
    private val sectionsUseCase: GetScratchClubSectionsUseCase,
    private val fetchDrillsUseCase: FetchDrillsUseCase,
    private val fetchGetScratchClubCoursesUseCase: FetchScratchClubCoursesUseCase,
) : ViewModel() {
    var isRatingBannerFirstTime = false
    var isRatingBannerSeen = false
    /**
     * Read only by updateScDb, which sets it back to false whether or not the refresh ran.
     */
    var blockDbUpdate = false
    var uriForAddSwingScreen = ""
    var currentBottomNavItem = ""
    var currentScratchTab = ""
    var formerScreenBeforeSwingAi = ""
    var swingVideoName = ""
    var shouldGoTrackScreen = false
    var justPurchasedProgramRemoteId = ""
    var programName: String? = null
    var purchaseType: String? = null
    var onRecordClickSwingScreen = false
    /**
     * Read from the store once, when the view model is built, so later changes in the store do not
     * show up here unless this field is reassigned.
     */
    var hasLoggedIn = sharedPreferencesStore.hasLoggedIn()
    /**
     * Written only by the init coroutine, so it stays null until that coroutine sets it, or for
     * good if no account is emitted.
     */
    var account: Account? by mutableStateOf(null)
        private set
    var learnMoreUrl: String by mutableStateOf("")
        private set

    var shouldShowRating: Boolean by mutableStateOf(false)
    /**
     * Kept private so that setMaintenanceData is the only writer, while maintenanceData gives
     * callers read access.
     */
    private var _maintenanceData: MaintenanceData? by mutableStateOf(null)
    val maintenanceData: MaintenanceData?
        get() = _maintenanceData
    /**
     * A non-null value asks the UI to open a modal browser. onLearnMoreCtaClicked sets it and
     * dismissModal clears it.
     */
    var modalBrowserUrl: String? by mutableStateOf(null)
        private set

    var shouldShowHandicapBalloon: Boolean by mutableStateOf(false)

    private var premiumScreen = false
    private var _preAccountFormerScreen = false
    val preAccountFormerScreen: Boolean
        get() = _preAccountFormerScreen
    val navigateToPreAccLanding = mutableStateOf(false)

    fun isChampionPassOpen(): Boolean = sharedPreferencesStore.hasChampionPass()

    fun getGetSelectedTeeGender() = sharedPreferencesStore.getSelectedTeeGender()
    /**
     * These "Yes"/"No" strings are sent as the "App Open" property. setAppOpenValuesYes sets both,
     * and each send method resets only its own flag after sending, so just the first event of each
     * kind after that call reports "Yes".
     */
    private var appOpenForExploreGoPremium: String = "No"
    private var appOpenForGoPremium: String = "No"

    init {
        viewModelScope.launch {
            // firstOrNull takes only the first emission and then stops collecting, so later
            // account changes do not update this field. The result is null if the flow ends
            // without emitting.
            account = accountLocalStore.account().firstOrNull()
            val items = account?.purchasedItems
            val items2 = account?.purchasedItems
            // Example: purchasedItems ["133"] lacks "136", so containsAll fails and the URL is
            // set; with no account, items is null and the URL is also set.
            val cpIds = listOf("133", "136")
            // The learn-more URL stays empty when the account already owns both items
            learnMoreUrl = if (items == null || items2 == null || !items.containsAll(cpIds) || !items2.containsAll(cpIds)) "https://surveys.golftraining.example/s3/vip-golf-experience-event?email=&first_name=&last_name=&utm_medium=member&utm_campaign=Android&utm_content=TrainingBanner&utm_source=app " else ""
        }
        // Runs while the account coroutine may still be pending, and neither one waits for the
        // other.
        updateScDb()
    }

    /**
     * Unlike the other senders, this calls the use case directly without launching a coroutine, so
     * it runs on the caller's thread.
     */
    fun sendOpenMenuEvent() {
        sendEventUseCase(
            eventName = "Open Menu",
            mapOf("Page" to currentBottomNavItem)
        )
    }

    fun sendTutorialVideoStartedEvent() {
        viewModelScope.launch {
            sendEventUseCase(
                eventName = "Tutorial Video Started",
                mapOf("Page" to currentBottomNavItem)
            )
        }
    }

    fun sendScratchClubViewedEvent() {
        viewModelScope.launch {
            sendEventUseCase(
                eventName = "Scratch Club Viewed",
                mapOf("Page" to currentScratchTab)
            )
        }
    }

    fun sendViewAlertEvent(text: String) {
        viewModelScope.launch {
            sendViewAlertUseCase(text)
        }
    }

    fun sendRecordSwingCTAEvent() {
        viewModelScope.launch {
            sendEventUseCase(
                eventName = "Record Swing CTA",
                mapOf("Section" to currentBottomNavItem)
            )
        }
    }

    fun sendSwingActionEvent(action: String) {
        viewModelScope.launch {
            sendEventUseCase(
                eventName = "Swing AI Swings Action",
                mapOf("Action" to action)
            )
        }
    }

    fun sendSwingAIViewedEvent() {
        viewModelScope.launch {
            sendEventUseCase(
                eventName = "Swing AI Viewed",
                mapOf("Section" to currentBottomNavItem)
            )
        }
    }

    fun sendSwingFixVideoStartedEvent() {
        viewModelScope.launch {
            sendEventUseCase(
                eventName = "Swing Fix Video Started",
                mapOf("Video Name" to swingVideoName)
            )
        }
    }

    fun sendSwingFixVideoPausedEvent() {
        viewModelScope.launch {
            sendEventUseCase(
                eventName = "Swing Fix Video Paused",
                mapOf("Video Name" to swingVideoName)
            )
        }
    }

    /**
     * The event is sent only when leftDuration is above 98: 99 sends it, 98 does not. It uses the
     * name argument, not swingVideoName.
     */
    fun sendSwingFixVideoCompletedEvent(leftDuration: Int, name: String) {
        viewModelScope.launch {
            if (leftDuration > 98) {
                sendEventUseCase(
                    "Send Fix Video Completed",
                    properties = mapOf("Video Name" to name)
                )
            }
        }
    }

    fun sendExploreGoPremium(sku: String) {
        viewModelScope.launch {
            sendEventUseCase(
                eventName = "Explore Go Premium",
                mutableMapOf<String, String>().apply {
                    put("Sku", sku)
                    put("Page", getPageValueExploreGo())
                    put("App Open", appOpenForExploreGoPremium)
                    programName?.let { put("ProgramName", it) }
                    // The key is added only when the stored flag is true. Otherwise it is left out
                    // rather than sent as "No".
                    if (sharedPreferencesStore.getPreviouslyCanceledCP()) {
                        put("Previously Canceled", "Yes")
                    }
                }
            )
            // Reset after sending, so later events report "No" and their Page falls back to
            // currentBottomNavItem.
            appOpenForExploreGoPremium = "No"
        }
    }

    fun sendGoPremium(sku: String) {
        // Converted before the launch, so the purchaseType value at call time is the one used.
        val purchaseTypeText = getPurchaseTypeText(purchaseType)
        viewModelScope.launch {
            sendEventUseCase(
                eventName = "Go Premium",
                mutableMapOf<String, String>().apply {
                    put("Sku", sku)
                    put("Page", getPageValueGoPremium())
                    put("App Open", appOpenForGoPremium)
                    programName?.let { put("ProgramName", it) }
                    purchaseTypeText?.let { put("Purchase Type", it) }
                }
            )
            appOpenForGoPremium = "No"
        }
    }

    /**
     * While the app-open flag is "Yes", the page is reported as the fixed playlist name instead of
     * the current tab.
     */
    private fun getPageValueExploreGo() =
        if (appOpenForExploreGoPremium == "Yes") "TRAINING PLAY LIST" else currentBottomNavItem

    private fun getPageValueGoPremium() =
        if (appOpenForGoPremium == "Yes") "TRAINING PLAY LIST" else currentBottomNavItem

    fun setAppOpenValuesYes() {
        appOpenForExploreGoPremium = "Yes"
        appOpenForGoPremium = "Yes"
    }

    /**
     * Matches are case-insensitive substrings, tried in the order year, month, lifetime, and the
     * first match wins. For example, "Month_to_Year" gives "Yearly". A null or unmatched text
     * gives null, and the caller then leaves out "Purchase Type".
     */
    fun getPurchaseTypeText(text: String?): String? {
        return if ((text ?: "").contains("year", true))
            "Yearly"
        else if ((text ?: "").contains("month", true))
            "Monthly"
        else if ((text ?: "").contains("lifetime", true))
            "Lifetime"
        else null
    }

    fun setMaintenanceData(maintenanceData: MaintenanceData) {
        _maintenanceData = maintenanceData
    }

    fun setPremiumScreen(isPremiumScreen: Boolean) {
        premiumScreen = isPremiumScreen
    }

    fun setPreAccountFormerScreen(isPreAccount: Boolean) {
        _preAccountFormerScreen = isPreAccount
    }

    fun dismissModal() {
        modalBrowserUrl = null
    }

    /**
     * When the account has a user, the email and name are written into the empty query
     * placeholders. Each replace matches only the exact empty pattern, such as "?email=&", so a
     * URL without that pattern passes through unchanged. With no user, the URL is not changed at
     * all.
     */
    fun onLearnMoreCtaClicked(urlLean: String = "", eventPage: String, isBottomSheet: Boolean = false) {
        var url = urlLean
        account?.user?.let {
            url = url
                .replace("?email=&", "?email=${it.email}&")
                .replace("&first_name=&", "&first_name=${it.firstName}&")
                .replace("&last_name=&", "&last_name=${it.lastName}&")
                .replace("&utm_medium=member&", "&utm_medium=androidapp&")

            // Appends utm_source only when it is missing, and only in the branch where a user
            // exists.
            if (!url.contains("utm_source=app")) {
                url += "&utm_source=app"
            }
        }

        // The recommendation click is recorded whether or not a user is known, with fixed values
        // for type and location.
        viewModelScope.launch {
                sendEventUseCase(
                    eventName = "Click Product Recommendation",
                    mutableMapOf<String, String>().apply {
                        put("Page", eventPage)
                        put("Recommendation Type", "Golf School")
                        put("CTA Location", "golf school popup in playlist")
                    }
                )
        }

        // Set after the event launch. Assigning it is what signals the UI to open the browser with
        // the final URL.
        modalBrowserUrl = url
    }

    fun sendBannerSlideEvent() {
        viewModelScope.launch {
            sendEventUseCase(
                eventName = "Rotate Product Recommendation"
            )
        }
    }

    fun setHasCP() {
        sharedPreferencesStore.setHasChampionPass(true)
    }

    /**
     * The currency string is placed directly in front of the formatted price, with no separator
     * between them.
     */
    fun getMonthlyTotalYearPrice(price: Double, currency: String): String {
        return currency + price.formattedYearlyPrice()
    }

    fun learnMoreBottomSheetClicked(value: String) {
        sharedPreferencesStore.setLearnMoreBottomSheetClicked(value, true)
    }

    fun sendViewProductRecommendationEvent() {
        viewModelScope.launch {
            sendEventUseCase(
                eventName = "View Product Recommendation",
                mutableMapOf<String, String>().apply {
                    put("CTA Location", "golf school popup in playlist")
                }
            )
        }
    }

    fun sendClickedCourseEvent(owned: String, programName: String, sectionName: String) {
        viewModelScope.launch {
            sendEventUseCase(
                eventName = "Clicked Course Button",
                mutableMapOf<String, String>().apply {
                    put("ProgramName", programName)
                    put("Status", owned)
                    put("Page", currentBottomNavItem)
                    put("Category Name", sectionName)
                }
            )
        }
    }

    /**
     * The seed is stored in SharedPreferencesStore, so it persists beyond this view model, and
     * setLatestDbUpdate overwrites it.
     */
    fun getLatestDbUpdate(): Long = sharedPreferencesStore.getLastDbSeed()

    fun setLatestDbUpdate(seed: Long) {
        sharedPreferencesStore.setLastDbSeed(seed)
    }

    fun onClearRatingValues() {
        // Records the last-seen day and updates the show count only if the banner was shown for
        // the first time or was seen; otherwise the call does nothing.
        if (isRatingBannerFirstTime || isRatingBannerSeen) {
            appRatingPreferences.setLastReviewBannerSeenDay()
            appRatingPreferences.setReviewBannerShowCount()
        }
    }

    fun onReviewClicked(rating: String, type: String) {
        viewModelScope.launch {
            sendEventUseCase(
                eventName = "User Selected Rating",
                mapOf(
                    "Rating" to rating,
                    "Type".lowercase() to type
                )
            )
        }
    }

    fun setSelectedTeeGender(gender: String) {
        sharedPreferencesStore.setSelectedTeeGender(gender)
    }

    /**
     * Collects the sections flow and, for each successful emission, refreshes every section's
     * drills and then its courses. Other result types are ignored, and null sections do nothing.
     */
    private fun updateScDb() {
        if (!blockDbUpdate) {
            val currentSeed = sharedPreferencesStore.getLastDbSeed()
            val oneDayAgo = System.currentTimeMillis()
            // Refresh drills and courses for every Scratch Club section
            viewModelScope.launch {
                sectionsUseCase(true).collect { result ->
                    if (result is ScratchClubCoursesRepositoryResult.SuccessFetchingSections) {
                        result.sections?.forEach { section ->
                            fetchDrillsUseCase(section.id).collect()
                            fetchGetScratchClubCoursesUseCase(section.id).collect()
                        }
                    }
                }
            }
        }
        // Runs after the check even when the refresh was skipped, so one blocked call does not
        // block the next.
        blockDbUpdate = false
    }

    /**
     * Delegates to the store. The flag is persisted there and not kept in this view model.
     */
    fun setAddScoreShown() {
        sharedPreferencesStore.setAddScoreShown()
    }
}
