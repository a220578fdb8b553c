/*
 * Shows the recording screen: the camera view appears behind a permission gate, its callbacks go
 * to the view model, and the model's one-off effects become navigation. Screen state comes from
 * viewStates and drives both the camera view and the exit-warning dialog. Effects arrive on a
 * separate stream and are handled in a LaunchedEffect keyed on the latest effect. The on-screen
 * back action and the system back button both call the model's onBack.
 */
package com.jallatro.mobile.swingai.record.view

import android.Manifest
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.jallatro.mobile.R
import com.jallatro.mobile.activity.SharedViewModel
import com.jallatro.mobile.common.util.navPopExclusive
import com.jallatro.mobile.common.util.navPopInclusive
import com.jallatro.mobile.common.view.ConfirmationDialog
import com.jallatro.mobile.nav.Route
import com.jallatro.mobile.permission.PermissionGateKeeper
import com.jallatro.mobile.swingai.record.vieweffect.RecordScreenViewEffect
import com.jallatro.mobile.swingai.record.viewmodel.RecordScreenViewModel

private const val TAG = "RecordScreen.kt"

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun RecordScreen(
    navController: NavHostController,
    model: RecordScreenViewModel = hiltViewModel(),
    sharedViewModel: SharedViewModel
) {
    val context = LocalContext.current
    val state by model.viewStates.collectAsStateWithLifecycle()
    // Effects start as null, so the when block below matches no branch until the model emits its
    // first effect.
    val effect by model.viewEffects.collectAsStateWithLifecycle(null)
    val permissions = buildList {
        add(Manifest.permission.CAMERA)
        add(Manifest.permission.RECORD_AUDIO)
        // Storage write permission is requested only on API 28 and below; from API 29 the list
        // holds just camera and audio.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    // The camera view is passed as grantedContent, and the trailing content lambda is left empty.
    PermissionGateKeeper(permissions = permissions,
        grantedContent = {
            RecordScreenCameraView(
                onAnalyze = { model.analyzeSwings(context) },
                onBack = model::onBack,
                onUploadComplete = { bottomNavItem ->
                    model.goToAnalyzeSwings(bottomNavItem, sharedViewModel.currentBottomNavItem)
                },
                onCameraSwitch = model::onCameraSwitch,
                onSubjectStateDetected = model::onSubjectStateDetected,
                onRecordingComplete = model::onRecordingComplete,
                onRecordingError = model::onRecordingError,
                onRecordingStarted = model::onRecordingStarted,
                viewState = state.recordScreenCameraViewState,
                onHowToClicked = {
                    navController.navPopInclusive(
                        inclusiveRoute = Route.AddSwing.route,
                        exclusiveRoute = Route.Priority.route
                    )
                }
            )
        }
    ) { }

    // The dialog stays composed while the state flag is set; its confirm and cancel buttons call
    // back into the model.
    if (state.showExitWarningDialog) {
        ConfirmationDialog(
            title = stringResource(id = R.string.record_screen_dialog_title),
            message = stringResource(id = R.string.record_screen_dialog_message),
            confirmButtonText = stringResource(id = R.string.record_screen_dialog_confirm_text),
            dismissButtonText = stringResource(id = R.string.record_screen_dialog_dismiss_text),
            confirmButtonAction = model::onExitWarningDialogConfirm,
            cancelButtonAction = model::onExitWarningDialogCancel,
            sharedViewModel = sharedViewModel
        )
    }

    // The block restarts whenever the collected effect changes, and each branch acts on that
    // single value.
    LaunchedEffect(effect) {
        when {
            effect is RecordScreenViewEffect.StartAnalysis -> {
                model.analyzeSwings(context)
            }

            effect is RecordScreenViewEffect.GoToAnalyzeSwings -> {
                effect.let {
                    val swings = (it as RecordScreenViewEffect.GoToAnalyzeSwings).swings
                    val swingsString = swings.joinToString()
                    // The swings are joined with the default ", " separator, so swings 3 and 7
                    // give the route AnalyzeSwings.route + "/3, 7". When a flaw is set, "?flaw="
                    // and that flaw are appended.
                    if (state.flawToAnalyze == null) {
                        navController.navigate(Route.AnalyzeSwings.route + "/" + swingsString)
                    } else {
                        navController.navigate(Route.AnalyzeSwings.route + "/" + swingsString + "?flaw=" + state.flawToAnalyze)
                    }
                }
            }

            effect is RecordScreenViewEffect.GoToProTips -> {
                effect.let {
                    val videoId =
                        (it as RecordScreenViewEffect.GoToProTips).videoId
                    // The pro-tips route is passed as route, and the swing-analysis route is built
                    // with the video id as its video_id query argument.
                    navController.navPopExclusive(
                        route = Route.ProTips.route,
                        newRoute = Route.SwingAnalysis.route + "?video_id=$videoId"
                    )
                }
            }

            effect is RecordScreenViewEffect.GoToBallFlight -> {
                navController.navigate(route = Route.BallFlight.route)
            }

            // GoBack is matched by equality rather than by type, unlike the other branches.
            effect == RecordScreenViewEffect.GoBack -> {
                navController.navPopInclusive(
                    inclusiveRoute = Route.Priority.route,
                    exclusiveRoute = Route.Record.route
                )
            }
        }
    }

    // System back goes through the same model handler as the camera view's back callback.
    BackHandler {
        model.onBack()
    }
}
