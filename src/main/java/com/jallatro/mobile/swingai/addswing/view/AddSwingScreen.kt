/*
 * Runs the add-swing flow as a composable. It first consumes two one-shot hand-offs left on the
 * shared view model: a pending URI to upload, or a request to record. It then picks what to show
 * from the view model's upload state. Once an upload is in progress, finished or failed, a bottom
 * sheet hosts the upload result and decides where the analyze action goes. With no upload, it
 * offers re-analysis of a stored flaw or moves on to the how-to screen. View effects emitted by
 * the view model become navigation calls.
 */
package com.jallatro.mobile.swingai.addswing.view

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.jallatro.mobile.activity.SharedViewModel
import com.jallatro.mobile.common.view.BottomSheetWithCloseButton
import com.jallatro.mobile.common.view.LaunchedEffectWithViewModel
import com.jallatro.mobile.nav.Route
import com.jallatro.mobile.swingai.addswing.vieweffect.AddSwingViewEffect
import com.jallatro.mobile.swingai.addswing.viewmodel.AddSwingViewModel
import com.jallatro.mobile.swingai.addswing.viewmodel.UploadSwingViewModel
import com.jallatro.mobile.swingai.addswing.viewstate.AddSwingModalState
import com.jallatro.mobile.swingai.addswing.viewstate.UploadState

@Composable
fun AddSwingScreen(
    navController: NavController,
    model: AddSwingViewModel = hiltViewModel(),
    sharedViewModel: SharedViewModel
) {
    // Each new state emitted by the view model recomposes the screen, so the branch chosen below
    // follows the latest upload and modal state.
    val viewState by model.viewStates.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // A Unit key runs this once each time the screen enters composition. The shared URI is cleared
    // after the upload is started, so coming back to this screen does not upload the same file
    // again.
    LaunchedEffect(Unit) {
        if (sharedViewModel.uriForAddSwingScreen.isNotEmpty()) {
            model.setUploading()
            model.uploadSelectedFiles(
                listOf(Uri.parse(sharedViewModel.uriForAddSwingScreen)),
                context,
                sharedViewModel.currentBottomNavItem
            )
            sharedViewModel.uriForAddSwingScreen = ""
        }
    }

    LaunchedEffect(Unit) {
        // The flag is reset before navigating, so it acts only once and a later return to this
        // screen does not open club selection again.
        if (sharedViewModel.onRecordClickSwingScreen) {
            sharedViewModel.onRecordClickSwingScreen = false
            model.navigateToSelectClub(navController)
        }
    }

    when (viewState.uploadState) {
        UploadState.UPLOADING,
        UploadState.UPLOADED,
        UploadState.ERROR -> {
            BottomSheetWithCloseButton(
                onCloseClicked = { navController.popBackStack() },
                content = {
                    val uploadSwingViewModel = hiltViewModel<UploadSwingViewModel>()
                    UploadSwingResult(
                        viewState.uploadState,
                        onAnalyzeClick = {
                            val videoId = viewState.videoId
                            val needToSelectFlaw = viewState.firstTime == true
                            if (needToSelectFlaw && videoId != null) {
                                // This branch is taken only when firstTime is exactly true and a
                                // video id exists. A null or false firstTime falls through to
                                // plain analyze navigation.
                                model.setTopFlawAndViewProTips(videoId)
                            } else {
                                // For example, with reanalyzeSelected true, video id 42 and flaw
                                // value x, the route becomes the AnalyzeSwings route followed by
                                // /42?flaw=x.
                                if (viewState.reanalyzeSelected && viewState.flawValueToReAnalyze != null) {
                                    navController.navigate(Route.AnalyzeSwings.route + "/" + videoId + "?flaw=" + viewState.flawValueToReAnalyze)
                                } else {
                                    // Without a selected re-analysis or a flaw value, only the
                                    // video id is appended, so every flaw is analyzed.
                                    navController.navigate(Route.AnalyzeSwings.route + "/" + videoId)
                                }
                            }
                        },
                        onHowToClicked = { navController.navigate(Route.HowToAddSwingScreen.route) },
                        viewModel = uploadSwingViewModel
                    )
                }
            )
        }

        UploadState.NONE -> {
            val valueToReAnalyze = viewState.flawValueToReAnalyze
            val nameToReAnalyze = viewState.flawNameToReAnalyze
            // The re-analysis sheet needs both the flaw value and the flaw name, and it is hidden
            // while the modal state is HOW_TO_CAPTURE.
            if (viewState.modalState != AddSwingModalState.HOW_TO_CAPTURE && valueToReAnalyze != null && nameToReAnalyze != null) {
                BottomSheetWithCloseButton(
                    onCloseClicked = { navController.popBackStack() },
                    content = {
                        ReAnalyzeSwing(
                            flawNameReAnalyze = nameToReAnalyze,
                            reanalyzeFlawClick = { model.reanalyzeFlawClicked() },
                            analyzeAllFlawsClick = { model.analyzeAllFlawsClicked() }
                        )
                    }
                )
            } else {
                // This navigates during composition. It waits until no shared URI is pending and
                // the view model reports navigation as eligible.
                if (sharedViewModel.uriForAddSwingScreen.isEmpty() && model.isNavigationEligable) {
                    navController.navigate(Route.HowToAddSwingScreen.route)
                }
            }
        }

        else -> {}
    }

    // Each effect the view model emits maps to exactly one route.
    LaunchedEffectWithViewModel(model) { _, viewEffect ->
        when (viewEffect) {
            is AddSwingViewEffect.GoToAddSwing -> navController.navigate(Route.AddSwing.route)
            is AddSwingViewEffect.GoToProTips -> navController.navigate(Route.ProTips.route)
            is AddSwingViewEffect.GoToBallFlight -> navController.navigate(Route.BallFlight.route)
            is AddSwingViewEffect.GoToHowTo -> navController.navigate(Route.HowToAddSwingScreen.route)
        }
    }
}
