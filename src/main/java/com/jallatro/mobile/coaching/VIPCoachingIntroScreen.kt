package com.jallatro.mobile.coaching

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.util.Size
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.jallatro.mobile.coaching.vieweffect.CoachingViewEffect
import com.jallatro.mobile.coaching.viewmodel.CoachingViewModel
import com.jallatro.mobile.common.view.LaunchedEffectWithViewModel
import com.jallatro.mobile.nav.Route

@Composable
fun VIPCoachingIntroScreen(
    model: CoachingViewModel = hiltViewModel(),
    navController: NavController
) {
    val viewState = model.viewStates.collectAsStateWithLifecycle()
    // Steps run 1 to 3: pick a video, review it, then fill in details. Any other value renders
    // nothing.
    var stepNum by remember { mutableStateOf(1) }
    var selectedVideoUri by remember { mutableStateOf<Uri?>(null) }
    var selectedVideoThumbnail by remember { mutableStateOf<Bitmap?>(null) }
    var selectedVideoDate by remember { mutableStateOf<String?>(null) }
    // These flags are only ever set to true, never reset, and stay in remembered state.
    var isContactChanged by remember { mutableStateOf(false) }
    var isMissChanged by remember { mutableStateOf(false) }
    var isAboutYouChanged by remember { mutableStateOf(false) }
    val context = LocalContext.current

    val videoPickerLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A RESULT_OK with no data URI leaves every field unchanged and stays on step 1.
            result.data?.data?.let { uri ->
                selectedVideoUri = uri
                // loadThumbnail needs API 29 or higher; it throws if the content cannot be read,
                // and nothing here catches that, so a failure ends the picker callback before
                // stepNum changes.
                selectedVideoThumbnail = context.contentResolver.loadThumbnail(selectedVideoUri!!, Size(973, 560), null)
                selectedVideoDate = getVideoDate(context = context, uri = selectedVideoUri!!)

                // Advancing only after the URI, thumbnail and date are set means step 2 renders
                // with the selected video, unless getVideoDate returned null.
                stepNum = 2
            }
        }
    }

    when (stepNum) {
        1 -> ContentScreen1(navController = navController, pickVideoFromStorage = { pickVideoFromStorage(videoPickerLauncher) })
        2 -> ContentScreen2(navController = navController,
            uri = selectedVideoUri,
            s = selectedVideoDate,
            bitmap = selectedVideoThumbnail,
            onNextStep = {
                stepNum = 3
            },
            onPrevStep = {
                stepNum = 1
            }
        )
        // Step 3 has no back callback, so it cannot return to step 2 through this screen's state.
        3 -> ContentScreen3(navController = navController,
            viewState = viewState.value,
            model = model,
            onContactChanged = { isContactChanged = true },
            onMissChanged = { isMissChanged = true },
            onAboutYouChanged = { isAboutYouChanged = true },
            uri = selectedVideoUri
        )
    }

    // The messenger is reached only through the view model's NavigateToMessenger effect, not from
    // a step callback.
    LaunchedEffectWithViewModel(viewModel = model) { viewEffect ->
        when (viewEffect) {
            is CoachingViewEffect.NavigateToMessenger -> {
                navController.navigate(Route.CoachingMessenger.route)
            }
        }
    }
}

private const val videoURL = "https://player.vimeo.com/progressive_redirect/playback/892697319/rendition/720p/file.mp4?loc=external&oauth2_token_id=<OAUTH2_TOKEN_ID>&signature=<SIGNATURE>"
