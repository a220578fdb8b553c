/*
 * Hosts the app's Compose UI in a single portrait-locked activity and starts SDKs for live chat,
 * attribution, push and in-app messaging around building it. Composition gets a Hilt
 * SharedViewModel, stores it in a field and passes it to the navigation graph, which runs on a nav
 * controller that can show bottom sheets. Two launched effects write to that view model. One turns
 * a self-handled in-app campaign whose name contains "Maintenance" into MaintenanceData, and the
 * other starts the Play in-app review flow when shouldShowRating is true, then resets the flag.
 */
package com.jallatro.mobile.activity

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.rememberNavController
import com.appsflyer.AppsFlyerLib
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewManagerFactory
import com.moengage.inapp.MoEInAppHelper
import com.moengage.pushbase.MoEPushHelper
import com.jallatro.mobile.coachingsendbird.LiveChatHandler
import com.jallatro.mobile.common.theme.JallaTroTheme
import com.jallatro.mobile.di.NetworkListener
import com.jallatro.mobile.events.SendEventUseCase
import com.jallatro.mobile.maintenance.MaintenanceData
import com.jallatro.mobile.nav.ScaffoldNavigationGraph
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    @Inject
    lateinit var networkListener: NetworkListener
    @Inject
    lateinit var sendEventUseCase: SendEventUseCase
    lateinit var sharedViewModel: SharedViewModel
    /**
     * These fields belong to the class, not an instance, so every caller shares one copy for the
     * whole process. They are not saved in instance state and start empty again when the process
     * is recreated.
     */
    companion object {
        var globalSearchTerm: String = ""
        var globalSearchFilterInstructor: String = ""
        var globalSearchFilterCourseType: String = ""
        var globalSearchFilterHasPurchased: String = ""
        var globalSearchInstructors: List<Map.Entry<String, String>> = listOf()
        var globalSearchCourses: List<Map.Entry<String, String>> = listOf()
        var globalPurchases: List<Map.Entry<String, String>> = listOf()
    }

    @OptIn(ExperimentalMaterialNavigationApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Live chat initialization
        LiveChatHandler.initialize(applicationContext)

        // AppsFlyer initialization
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", null, applicationContext)
        // init configures the shared AppsFlyer instance, so it has to run before start begins
        // tracking for this activity.
        AppsFlyerLib.getInstance().start(this)

        setContent {
            (LocalContext.current as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

            JallaTroTheme {
                // Assigned during composition, so sharedViewModel stays uninitialized until
                // setContent first composes; onStop reads it only once it has been initialized.
                sharedViewModel = hiltViewModel<SharedViewModel>()
                LaunchedEffect(key1 = Unit, block = {
                    // Get Maintenance Alert Data set
                    MoEInAppHelper.getInstance().getSelfHandledInApp(this@MainActivity) {
                        // A null callback value or campaign name becomes the text "null" through
                        // toString and falls to the empty else branch. Only names containing
                        // "Maintenance", matched case-sensitively, reach the true branch.
                        when(it?.campaignData?.campaignName.toString().contains("Maintenance")) {
                            true -> {
                                // A payload such as "OK[BREAK]Back soon" gives button text "OK"
                                // and content "Back soon". With no delimiter the content is "",
                                // and a null payload leaves both fields "".
                                val messages = it?.campaign?.payload?.split("[BREAK]")
                                // Inapp popup detected
                                sharedViewModel.setMaintenanceData(MaintenanceData(buttonText = messages?.getOrNull(0) ?: "", content = messages?.getOrNull(1) ?: "" ))
                            }
                            else -> {

                            }
                        }
                    }
                })

                // In App Review trigger
                LaunchedEffect(key1 = sharedViewModel.shouldShowRating) {
                    sharedViewModel?.let { shared ->
                        run {
                            when(shared.shouldShowRating) {
                                true -> {
                                    val reviewManager = ReviewManagerFactory.create(this@MainActivity)
                                    val request = reviewManager.requestReviewFlow()
                                    // requestReviewFlow is asynchronous, so this listener runs
                                    // later, after the flag below has already been reset.
                                    request.addOnCompleteListener { task ->
                                        if (task.isSuccessful) {
                                            // We can get the ReviewInfo object
                                            val reviewInfo = task.result
                                            // The review dialog can be launched only with the
                                            // ReviewInfo from a successful request. Completion of
                                            // this flow does not tell whether a review was
                                            // actually shown or submitted.
                                            val flow = reviewManager.launchReviewFlow(this@MainActivity, reviewInfo)
                                            flow.addOnCompleteListener { _ ->
                                                // The flow has finished.
                                                println("InAppReview: Review flow complete")
                                            }
                                        } else {
                                            // There was some problem, log the error code.
                                            val reviewErrorCode = (task.exception as ReviewException).errorCode
                                            println("InAppReview: Error code: $reviewErrorCode")

                                        }
                                    }
                                    // The flag is reset as soon as the request is queued, so
                                    // another review needs shouldShowRating set back to true. When
                                    // it is false the effect does nothing.
                                    shared.shouldShowRating = false
                                }
                                false -> {

                                }
                            }
                        }
                    }
                }
                // Starting hidden with skipHalfExpanded makes the sheet move only between hidden
                // and fully expanded.
                val sheetState = rememberModalBottomSheetState(
                    ModalBottomSheetValue.Hidden,
                    skipHalfExpanded = true
                )

                // remember keeps one navigator across recompositions, so sheet state and back
                // stack are not rebuilt. Passing it to rememberNavController lets bottom-sheet
                // destinations in the graph open in this sheet.
                val bottomSheetNavigator = remember { BottomSheetNavigator(sheetState = sheetState) }
                val navController = rememberNavController(bottomSheetNavigator)

                // The graph gets the same view model instance as the effects above, so screens and
                // effects share one state.
                ScaffoldNavigationGraph(navController, sharedViewModel)
            }
        }

        // Push Permission
        MoEPushHelper.getInstance().requestPushPermission(this)

        // In App Message display
        MoEInAppHelper.getInstance().showInApp(this)
        MoEInAppHelper.getInstance().showNudge(this)

        // Start Network Listener
        networkListener.getNetworkData({ }, { })
    }

    override fun onStop() {
        if (::sharedViewModel.isInitialized) {
            // Rating values are cleared each time the activity stops, before the superclass's stop
            // handling runs.
            sharedViewModel.onClearRatingValues()
        }
        super.onStop()
    }
}
