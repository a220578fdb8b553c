/*
 * Runs a three-step VIP coaching intake flow in Compose: the user picks a swing video, confirms
 * it, then answers questions and submits. VIPCoachingIntroScreen keeps the step number and the
 * picked video's URI, thumbnail and date in remembered state, and shows ContentScreen1,
 * ContentScreen2 or ContentScreen3 depending on the step. A successful picker result moves step
 * one to two. Submit on step two moves to three, and Remove returns to one. Step three reads and
 * writes its answers through CoachingViewModel, whose NavigateToMessenger effect leads to the
 * messenger route. CustomProgressBar draws the step indicator all three steps share, and
 * getVideoDate supplies the date shown on step two.
 */
package com.jallatro.mobile.coaching

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.util.Size
import android.view.ViewTreeObserver
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.jallatro.mobile.R
import com.jallatro.mobile.coaching.vieweffect.CoachingViewEffect
import com.jallatro.mobile.coaching.viewmodel.CoachingViewModel
import com.jallatro.mobile.coaching.viewstate.CoachingViewState
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding20
import com.jallatro.mobile.common.theme.padding24
import com.jallatro.mobile.common.theme.padding32
import com.jallatro.mobile.common.theme.padding36
import com.jallatro.mobile.common.theme.pinkSwan
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.theme.size4
import com.jallatro.mobile.common.theme.woodsmoke
import com.jallatro.mobile.common.videoplayer.VideoPlayer
import com.jallatro.mobile.common.videoplayer.VideoPlayerViewState
import com.jallatro.mobile.common.view.AboutYouTextField
import com.jallatro.mobile.common.view.BackButton
import com.jallatro.mobile.common.view.CustomTopBarScreenLayoutVIP
import com.jallatro.mobile.common.view.LaunchedEffectWithViewModel
import com.jallatro.mobile.common.view.PrimaryButton
import com.jallatro.mobile.nav.Route
import com.jallatro.mobile.userpreferences.DropdownMenuComponent
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Owns the flow's step and the picked video's details, and switches between the three step
 * screens. Steps one and two use only local remembered state; the view model is involved only on
 * step three and through its view effects. These values live in remember, not rememberSaveable, so
 * recreating the activity resets the flow to step one with no video.
 */
@Composable
fun VIPCoachingIntroScreen(
    model: CoachingViewModel = hiltViewModel(),
    navController: NavController
) {
    // Collection follows the lifecycle and pauses while it is below STARTED; the latest value is
    // passed to ContentScreen3 as its state argument.
    val viewState = model.viewStates.collectAsStateWithLifecycle()
    // Step 1 is the upload screen, 2 the preview and 3 the questions; any other value would render
    // nothing, since the when below has no else branch.
    var stepNum by remember { mutableStateOf(1) }
    // Set only by the picker result. Remove on step two does not clear it, so it stays until the
    // next successful pick replaces it.
    var selectedVideoUri by remember { mutableStateOf<Uri?>(null) }
    // Null when the platform is below API 29 or thumbnail loading threw; step two then shows no
    // preview image.
    var selectedVideoThumbnail by remember { mutableStateOf<Bitmap?>(null) }
    // Filled by getVideoDate, and null when the query gives no usable DATE_TAKEN value.
    var selectedVideoDate by remember { mutableStateOf<String?>(null) }
    // The step three callbacks set these three flags to true, and nothing here resets them.
    var isContactChanged by remember { mutableStateOf(false) }
    var isMissChanged by remember { mutableStateOf(false) }
    var isAboutYouChanged by remember { mutableStateOf(false) }
    // Captured for the picker callback, which uses its content resolver for both the thumbnail and
    // the date query.
    val context = LocalContext.current

    // StartActivityForResult accepts any Intent, and pickVideoFromStorage supplies the ACTION_PICK
    // one. This callback runs when the picker returns and is the only place that moves the flow
    // from step one to step two.
    val videoPickerLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The picked item arrives as the result intent's data URI; a RESULT_OK result with no
            // intent or no URI also leaves the flow on step one.
            result.data?.data?.let { uri ->
                selectedVideoUri = uri
                // loadThumbnail needs API 29 or higher and throws if the content cannot be read;
                // on older platforms or on failure the thumbnail is left null.
                selectedVideoThumbnail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    try {
                        context.contentResolver.loadThumbnail(selectedVideoUri!!, Size(973, 560), null)
                    } catch (e: Exception) {
                        null
                    }
                } else null
                // Reads back the URI stored just above from a non-null value, so the !! cannot
                // fail here. A null date does not stop the flow from advancing.
                selectedVideoDate = getVideoDate(context = context, uri = selectedVideoUri!!)

                // Both the thumbnail and the date lookup run synchronously in this callback before
                // the step changes, so step two's first frame already has them.
                stepNum = 2
            }
        }
    }

    // Each branch composes a full-screen Scaffold. Changing the step removes the previous screen
    // from composition, so its remembered state, such as step one's isSelectorOpen, starts fresh
    // when that screen is shown again.
    when (stepNum) {
        // ContentScreen1 only gets a no-argument callback; the launcher stays owned by this
        // composable.
        1 -> ContentScreen1(navController = navController, pickVideoFromStorage = { pickVideoFromStorage(videoPickerLauncher) })
        // onPrevStep (the Remove link) returns to step one without clearing the URI, thumbnail or
        // date; the next successful pick overwrites them.
        2 -> ContentScreen2(navController = navController,
            selectedVideoUri = selectedVideoUri,
            date = selectedVideoDate,
            thumbnail = selectedVideoThumbnail,
            onNextStep = {
                stepNum = 3
            },
            onPrevStep = {
                stepNum = 1
            }
        )
        // Gets the view model as well as its collected state; the answers step three shows and
        // edits come from the view model's coachingViewStateFlow.
        3 -> ContentScreen3(navController = navController,
            state = viewState.value,
            viewModel = model,
            onContactChanged = { isContactChanged = true },
            onMissChanged = { isMissChanged = true },
            onAboutYouChanged = { isAboutYouChanged = true },
            selectedVideoUri = selectedVideoUri
        )
    }

    // Handles one-off view effects from the model: NavigateToMessenger navigates to the coaching
    // messenger route, and every other effect falls into the empty else branch.
    LaunchedEffectWithViewModel(viewModel = model) { viewEffect ->
        when (viewEffect) {
            is CoachingViewEffect.NavigateToMessenger -> {
                navController.navigate(Route.CoachingMessenger.route)
            }
            else -> {}
        }
    }
}

// Accessors for the screen's delegated state values
private fun IntState(state: MutableState<Int>): Int {
    val value = state.value
    return value.toInt()
}

/**
 * Writing through MutableState schedules recomposition of any composable that read the value.
 */
private fun IntState_Set(state: MutableState<Int>, value: Int) {
    state.value = value
}

private fun UriState(state: MutableState<Uri?>): Uri? {
    val value = state.value
    return value
}

private fun BitmapNullableState(state: MutableState<Bitmap?>): Bitmap? {
    val value = state.value
    return value
}

private fun StringNullableState(state: MutableState<String?>): String? {
    val value = state.value
    return value
}

private fun BoolState1(state: MutableState<Boolean>): Boolean {
    val value = state.value
    return value
}

private fun BoolState1_Set(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun BoolState2(state: MutableState<Boolean>): Boolean = state.value

private fun BoolState2_Set(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun BoolState3(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun BoolState3_Set(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

// Reads the date a video was taken and formats it as MM/dd/yy
private fun getVideoDate(context: Context, uri: Uri): String? {
    // MediaStore stores DATE_TAKEN as milliseconds since the epoch, which is the unit Date below
    // expects.
    val projection = arrayOf(MediaStore.Video.VideoColumns.DATE_TAKEN) // Use DATE_TAKEN
    // Any exception from the provider is treated the same as a query that finds no date: the
    // function ends up returning null.
    val cursor = try {
        context.contentResolver.query(uri, projection, null, null, null)
    } catch (e: Exception) {
        null
    }
    // use closes the cursor when the block ends, including on the early returns inside it.
    cursor?.use {
        // Only the first row is read; an empty cursor skips the block and falls through to null.
        if (it.moveToFirst()) {
            // getColumnIndex returns -1 if the provider's cursor lacks DATE_TAKEN.
            val dateTakenIndex = it.getColumnIndex(MediaStore.Video.VideoColumns.DATE_TAKEN)
            if (dateTakenIndex < 0) return null
            val dateTakenMillis = it.getLong(dateTakenIndex)
            val date = Date(dateTakenMillis) // Date object

            // Format the date as needed
            val format = SimpleDateFormat("MM/dd/yy") // Adjust the format as needed
            return format.format(date)
        }
    }
    // Null means the query failed or returned no cursor, no rows or no date column.
    return null // No video date found
}

// Launches a picker for a video from storage
internal fun pickVideoFromStorage(selectVideoLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>) {
    // ACTION_PICK with a video MIME type asks the system to let the user choose a video item; the
    // chosen URI comes back in the launcher's result callback.
    val intent = Intent(Intent.ACTION_PICK)
    intent.type = "video/*" // This will apply to all video types
    // Returns right away; the outcome is delivered later to the callback passed to
    // rememberLauncherForActivityResult.
    selectVideoLauncher.launch(intent)
}

// All fields are filled when both selections are made and the text is not empty
private fun checkFields(ageGroup: String, coachLevel: String, sport: String): Boolean =
    ageGroup != "Select" && coachLevel != "Select" && sport.isNotEmpty()

// First intro step: top bar, upload button in the bottom bar, progress and the intro video.
@Composable
fun ContentScreen1(navController: NavController, pickVideoFromStorage: () -> Unit) {
    // Becomes true on the upload tap, and nothing here sets it back. After a cancelled pick the
    // intro video therefore stays hidden until step one leaves composition and comes back.
    var isSelectorOpen by remember { mutableStateOf(false) }

    Scaffold(
        topBar = {
            CustomTopBarScreenLayoutVIP(
                endAccessory = {
                    Screen1CloseButton(navController)()
                }
            )
        },
        bottomBar = {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The empty half-width box keeps the upload button in the right half, where the
                // submit buttons sit on the later steps.
                Box(modifier = Modifier.weight(0.5f)) {
                }
                Box(
                    modifier = Modifier.weight(0.5f),
                    contentAlignment = Alignment.TopStart
                ) {
                    // A tap hides the intro video first and then opens the picker, so the player
                    // is no longer composed while the picker is in front.
                    PrimaryButton(
                        modifier = Modifier
                            .padding(
                                start = padding16,
                                top = padding36,
                                end = padding16,
                                bottom = padding16
                            ),
                        enabled = true,
                        onClick = {
                            isSelectorOpen = true
                            pickVideoFromStorage()
                        },
                        text = stringResource(R.string.upload_swing_btn),
                    )
                }
            }
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier.padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(padding24))
            // Title
            Text(
                text = stringResource(R.string.get_started),
                style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold),
            )
            Spacer(modifier = Modifier.height(padding32))

            //Create Progress Bar of 3 steps with its names
            CustomProgressBar(
                ProgressStep.STEP_ONE,
                3,
                Modifier.fillMaxWidth(),
            )
            Spacer(modifier = Modifier.height(padding20))

            // The row weights add up to 4 (0.15 + 1 + 0.35 + 1 + 0.35 + 1 + 0.15). Label centres
            // therefore fall at 0.65/4 ≈ 16%, 2/4 = 50% and 3.35/4 ≈ 84% of the width, close to
            // the 15%, 50% and 85% where CustomProgressBar places its circles.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Spacer(
                    modifier = Modifier.weight(0.15f)
                )
                // Labels of reached stages use royalBlue and later ones pinkSwan; on step one only
                // this first label is blue.
                Text(
                    text = stringResource(R.string.upload_swing),
                    modifier = Modifier.weight(1f),
                    color = royalBlue,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.subtitle1
                )
                Spacer(
                    modifier = Modifier.weight(0.35f)
                )
                Text(
                    text = stringResource(R.string.submit_swing),
                    modifier = Modifier.weight(1f),
                    color = pinkSwan,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.subtitle1
                )
                Spacer(
                    modifier = Modifier.weight(0.35f)
                )
                Text(
                    text = stringResource(R.string.about_you),
                    modifier = Modifier.weight(1f),
                    color = pinkSwan,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.subtitle1
                )
                Spacer(
                    modifier = Modifier.weight(0.15f)
                )
            }
            Spacer(modifier = Modifier.height(padding24))
            // The intro video is hidden while the video selector is open
            if (!isSelectorOpen) {
                // A new VideoPlayerViewState pointing at videoURL is built on each recomposition,
                // and the player's events are ignored.
                VideoPlayer(
                    videoPlayerState = VideoPlayerViewState(
                        videoUrl = videoURL,
                    ),
                    viewEvent = {}
                )
            }
            Spacer(modifier = Modifier.height(padding20))
            Text(
                text = stringResource(R.string.video_instructions),
                color = woodsmoke,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.subtitle1
            )
        }
    }
}

/**
 * Second step: shows the picked video's thumbnail and date with a Remove link, and lets the user
 * submit. It changes no step itself; it only reports taps through onNextStep and onPrevStep, and
 * the caller owns the step.
 */
@Composable
fun ContentScreen2(
    navController: NavController, selectedVideoUri: Uri?, date: String?, thumbnail: Bitmap?,
    onNextStep: () -> Unit,
    onPrevStep: () -> Unit,
) {
    Scaffold(
        topBar = {
            CustomTopBarScreenLayoutVIP(
                endAccessory = { Screen2CloseButton(navController)() },
            )
        },
        bottomBar = {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Box(
                    modifier = Modifier.weight(0.5f),
                ) {
                    // Back pops the navigation back stack and so leaves this flow, unlike Remove
                    // below, which only returns to step one.
                    BackButton(
                        modifier = Modifier.padding(
                            start = padding16,
                            top = padding36,
                            end = padding16,
                            bottom = padding16
                        ),
                        backgroundColor = Color.White,
                        isFillMaxWidth = true,
                        onClick = { navController.popBackStack() },
                        text = stringResource(id = R.string.back_btn),
                    )
                }
                Box(
                    modifier = Modifier.weight(0.5f)
                ) {
                    // remember keyed on onNextStep keeps the same click lambda across
                    // recompositions until the caller passes a different callback instance.
                    val onSubmitClick = remember(onNextStep) { { onNextStep() } }
                    PrimaryButton(
                        modifier = Modifier.padding(
                            start = padding16,
                            top = padding36,
                            end = padding16,
                            bottom = padding16
                        ),
                        isFillMaxWidth = true,
                        onClick = onSubmitClick,
                        text = stringResource(R.string.submit_swing_btn),
                    )
                }
            }
        },
        content = { padding ->
            Column(
                modifier = Modifier.padding(padding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(Modifier.height(padding24))
                Text(
                    stringResource(R.string.get_started),
                    style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold),
                )

                Spacer(Modifier.height(padding32))
                CustomProgressBar(ProgressStep.STEP_TWO, 3, Modifier.fillMaxWidth())
                Spacer(Modifier.height(padding20))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Spacer(Modifier.weight(0.15f))
                    Text(
                        stringResource(R.string.upload_swing),
                        modifier = Modifier.weight(1f),
                        color = royalBlue,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.subtitle1,
                    )
                    Spacer(Modifier.weight(0.35f))

                    // On this step the second label is also royalBlue, so the first two stages
                    // read as reached.
                    Text(
                        stringResource(R.string.submit_swing),
                        modifier = Modifier.weight(1f),
                        color = royalBlue,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.subtitle1,
                    )
                    Spacer(Modifier.weight(0.35f))

                    Text(
                        stringResource(R.string.about_you),
                        modifier = Modifier.weight(1f),
                        color = pinkSwan,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.subtitle1,
                    )
                    Spacer(Modifier.weight(0.15f))
                }
                Spacer(Modifier.height(padding24))
                // The preview block is composed only when a thumbnail was loaded; when it is null,
                // the spacer below follows the label row directly.
                thumbnail?.let { bitmap ->
                    val imageBitmap = bitmap.asImageBitmap()
                    Box(
                        contentAlignment = Alignment.Center
                    ) {
                        // No size modifier is given, so the image is sized from the bitmap's
                        // intrinsic size within the parent's constraints.
                        Image(
                            bitmap = imageBitmap,
                            contentDescription = null
                        )

                        // This is the second child of the centred Box, so the translucent
                        // "Preview" badge is drawn over the middle of the thumbnail.
                        Box(
                            modifier = Modifier.wrapContentSize()
                                .background(Color.Black.copy(alpha = 0.5f), RoundedCornerShape(size4)),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Text(
                                modifier = Modifier.padding(horizontal = padding24, vertical = padding16),
                                text = "Preview",
                                style = MaterialTheme.typography.subtitle1.copy(
                                    color = Color.White,
                                    fontWeight = FontWeight.Bold
                                )
                            )
                        }
                    }
                }
                Spacer(Modifier.height(padding16))
                Row(
                    modifier = Modifier.fillMaxWidth().padding(start = padding20),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Image(
                        modifier = Modifier.padding(4.dp),
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_blue_circle_white_check),
                        contentDescription = null
                    )
                    Column(
                        modifier = Modifier.padding(start = 4.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Kotlin string templates print null as "null", so a missing date reads
                        // "null Swing 1".
                        Text(
                            text = "$date Swing 1",
                            style = MaterialTheme.typography.subtitle1.copy(
                                fontWeight = FontWeight.Medium
                            )
                        )

                        // Keyed like onSubmitClick above. A tap calls onPrevStep, which the caller
                        // maps to step one.
                        val onRemoveClick = remember(onPrevStep) { { onPrevStep() } }
                        Text(
                            text = "Remove",
                            modifier = Modifier.clickable(
                                onClick = onRemoveClick,
                            ),
                            style = MaterialTheme.typography.subtitle1.copy(
                                color = royalBlue,
                                fontWeight = FontWeight.Medium
                            )
                        )
                    }
                }
                Spacer(Modifier.height(padding20))
                Text(
                    text = stringResource(R.string.ready_to_send),
                    color = woodsmoke,
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.Normal,
                    style = MaterialTheme.typography.subtitle1
                )
            }
        }
    )
}

// Third step of the VIP coaching intro: questions about the golfer's game,
// with back and submit buttons that hide while the keyboard is open.
@Composable
fun ContentScreen3(
    navController: NavController,
    state: CoachingViewState,
    viewModel: CoachingViewModel,
    onContactChanged: () -> Unit,
    onMissChanged: () -> Unit,
    onAboutYouChanged: () -> Unit,
    selectedVideoUri: Uri?
) {
    // Logs the URI passed in from step one each time this screen recomposes.
    Log.d("My Log", "URI = $selectedVideoUri")

    var isTextFieldSelected by remember { mutableStateOf(false) }

    val scrollState = rememberScrollState()
    // Updated by the global layout listener below; it decides whether the bottom buttons are
    // composed at all.
    var isKeyboardOpen by remember {
        mutableStateOf(false)
    }
    // The host view supplies both the tree observer to listen on and the root window insets to
    // query.
    val view = LocalView.current
    val viewTreeObserver = view.viewTreeObserver

    // The form reads the view model's coachingViewStateFlow, and each emission recomposes this
    // screen with the latest contact, miss and about-you values.
    val coachingViewStateData = viewModel.coachingViewStateFlow.collectAsState().value
    Scaffold(
        topBar = {
            CustomTopBarScreenLayoutVIP(
                content = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                    }
                }
            )
        },
        bottomBar = {
            DisposableEffect(viewTreeObserver) {
                // Track whether the soft keyboard is visible
                val listener = ViewTreeObserver.OnGlobalLayoutListener {
                    // Runs after every layout pass of the view tree. Null root insets count as
                    // keyboard hidden, because comparing null with true gives false.
                    isKeyboardOpen = ViewCompat.getRootWindowInsets(view)
                        ?.isVisible(WindowInsetsCompat.Type.ime()) == true
                }
                // Each entry of the effect adds one listener and the matching onDispose removes
                // it, so only one is registered at a time.
                viewTreeObserver.addOnGlobalLayoutListener(listener)
                onDispose {
                    viewTreeObserver.removeOnGlobalLayoutListener(listener)
                }
            }
            if (!isKeyboardOpen) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Box(
                        modifier = Modifier.weight(0.5f),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        BackButton(
                            modifier = Modifier.padding(
                                start = padding16,
                                end = padding16,
                                top = padding36,
                                bottom = padding16
                            ),
                            backgroundColor = Color.White,
                            enabled = true,
                            onClick = { navController.popBackStack() },
                            text = stringResource(R.string.back_btn)
                        )
                    }
                    Box(
                        modifier = Modifier.weight(0.5f),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Enabled from the latest collected values: contact and miss must not be
                        // the literal "Select", and the about-you text must not be empty.
                        PrimaryButton(
                            modifier = Modifier.padding(
                                start = padding16,
                                end = padding16,
                                top = padding36,
                                bottom = padding16
                            ),
                            enabled = checkFields(
                                coachingViewStateData.contact.text,
                                coachingViewStateData.miss.text,
                                coachingViewStateData.aboutYou.text
                            ),
                            onClick = {
                                Screen3SubmitAction(viewModel, coachingViewStateData, selectedVideoUri)()
                            },
                            text = stringResource(R.string.save_submit)
                        )
                    }
                }

            }
        },
        content = { innerPadding ->
            Column(
                modifier = Modifier.padding(innerPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only this inner column scrolls, inside the Scaffold's padded content, so the
                // form can be scrolled when it is taller than the space between the bars.
                Column(
                    modifier = Modifier.verticalScroll(scrollState),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(Modifier.height(padding24))

                    Text(
                        text = stringResource(R.string.get_started),
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.h6.copy(
                            fontWeight = FontWeight.Bold,
                        ),
                    )

                    Spacer(Modifier.height(padding32))
                    // On the last step all three labels below are royalBlue.
                    CustomProgressBar(
                        progress = ProgressStep.STEP_THREE, 3, modifier = Modifier.fillMaxWidth()
                    )
                    Spacer(Modifier.height(padding20))

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {

                        Spacer(Modifier.weight(0.15f))

                        Text(
                            text = stringResource(R.string.upload_swing),
                            modifier = Modifier.weight(1f),
                            color = royalBlue,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.subtitle1,
                        )

                        Spacer(Modifier.weight(0.35f))

                        Text(
                            text = stringResource(R.string.submit_swing),
                            modifier = Modifier.weight(1f),
                            color = royalBlue,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.subtitle1,
                        )


                        Spacer(Modifier.weight(0.35f))

                        Text(
                            text = stringResource(R.string.about_you),
                            modifier = Modifier.weight(1f),
                            color = royalBlue,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.subtitle1,
                        )

                        Spacer(Modifier.weight(0.15f))
                    }


                    Spacer(Modifier.height(padding24))

                    Text(
                        text = stringResource(R.string.tell_your_instructor),
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        color = woodsmoke,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.h6,
                    )

                    Spacer(Modifier.height(padding20))

                    Text(
                        text = "How is your ball contact?*",
                        modifier = Modifier.padding(horizontal = padding16),
                        color = woodsmoke,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.subtitle2,
                    )
                    // The chosen label string itself is stored. checkFields only compares it
                    // against "Select", so any item here, "I Don't Know" included, counts as
                    // answered.
                    DropdownMenuComponent(
                        modifier = Modifier,
                        items = listOf(
                            "Good Contact",
                            "Fat Shots",
                            "Thin Shots",
                            "Fat & Thin Shots",
                            "Heel Miss",
                            "Toe Miss",
                            "I Don't Know",
                        ),
                        selectedItem = coachingViewStateData.contact.text,
                        labelText = "",
                        onItemSelected = {
                            viewModel.onContactSelected(it)
                            onContactChanged()
                        }
                    )

                    Spacer(Modifier.height(padding20))

                    Text(
                        text = "What is your biggest miss?*",
                        modifier = Modifier.padding(horizontal = padding16),
                        color = woodsmoke,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.subtitle2,
                    )
                    // Same pattern as the contact dropdown: the view model's onMissSelected is
                    // told first, then onMissChanged marks the answer as changed in the parent.
                    DropdownMenuComponent(
                        modifier = Modifier,
                        items = listOf(
                            "Push Slice",
                            "Pull Slice",
                            "Push Hook",
                            "Pull Hook",
                            "Two Way Miss",
                            "Shank"
                        ),
                        selectedItem = coachingViewStateData.miss.text,
                        labelText = "",
                        onItemSelected = {
                            viewModel.onMissSelected(it)
                            onMissChanged()
                        }
                    )

                    Spacer(Modifier.height(padding20))

                    Text(
                        text = stringResource(R.string.tell_me),
                        modifier = Modifier.padding(horizontal = padding16),
                        color = woodsmoke,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.subtitle2,
                    )

                    // The shown text comes from the view model's aboutYou field. Each edit updates
                    // the view model first, then calls onAboutYouChanged.
                    AboutYouTextField(
                        modifier = Modifier.onFocusEvent { isTextFieldSelected = it.isFocused },
                        onValueChange = {
                            viewModel.onAboutYouChanged(it)
                            onAboutYouChanged()
                        },
                        text = coachingViewStateData.aboutYou.text
                    )
                }
            }
        }
    )

}

private fun readAcceptedTerms(
    state: MutableState<Boolean>
): Boolean {
    return state.value
}

private fun setAcceptedTerms(
    state: MutableState<Boolean>,
    value: Boolean
) {
    state.value = value
}

/**
 * Tries to decode the content at uri as a still image and shows it cropped into a full-width box
 * 200 dp tall. BitmapFactory returns null for data it cannot decode, so for non-image content
 * nothing is shown. A null uri, a null stream or any thrown exception also leave the preview
 * empty.
 */
@Composable
fun VideoPreview(uri: Uri?) {
    val context = LocalContext.current
    Log.d("VideoPreview", "Selected Video URI: $uri")
    // Decode the selected URI into a bitmap for the preview
    val previewImageBitmap = remember(uri) {
        uri?.let {
            try {
                // also closes the stream after decodeStream returns, whether or not a bitmap came
                // back.
                val bitmap = context.contentResolver.openInputStream(it)?.let { inputStream ->
                    BitmapFactory.decodeStream(inputStream).also { inputStream.close() }
                }
                bitmap
            } catch (e: Exception) {
                Log.e("VideoPreview", "Error decoding bitmap: ${e.message}")
                null
            }
        }
    }
    Log.d("VideoPreview", "Preview Image Bitmap: $previewImageBitmap")
    previewImageBitmap?.let { bitmap ->
        Image(
            bitmap = bitmap.asImageBitmap(),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp)
                .padding(8.dp),
            contentScale = ContentScale.Crop,
        )
    }
}

/**
 * Draws a horizontal step indicator on a Canvas: a thin base line, one circle per step between 15%
 * and 85% of the width, and thicker highlighted segments up to the reached steps. Steps with an
 * index below progress.stepValue get a white check, the step equal to it a white dot, and later
 * steps a normColor circle with their 1-based number. Needs numberOfSteps of at least 2, since the
 * spacing divides by numberOfSteps - 1.
 */
@Composable
fun CustomProgressBar(
    progress: ProgressStep,
    numberOfSteps: Int,
    modifier: Modifier = Modifier,
    normColor: Color = pinkSwan,
    highlightColor: Color = royalBlue,
    circleRadius: Dp = 12.dp,
    lineWidth: Dp = 4.dp,
) {
    Canvas(modifier = modifier) {
        val width = size.width
        val height = size.height
        // All circles and lines share the vertical middle of the canvas.
        val circleY = height / 2
        // Spreads the circles over the middle 70% of the width. With a width of 1000 px and 3
        // steps, spacing = (850 - 150) / 2 = 350, so circles sit at x = 150, 500 and 850. With one
        // step the divisor is 0 and the spacing is not finite.
        val circleSpacing = (width * 0.85f - width * 0.15f) / (numberOfSteps.toFloat() - 1)
        // startX is the first circle's centre. The base line drawn next is half of lineWidth thick
        // (2 dp with the default 4 dp). The segment from the left edge to startX is highlighted
        // whatever the progress is.
        val startX = width * 0.15f
        // Base line across the whole width
        drawLine(
            color = normColor,
            start = Offset(0f, circleY),
            end = Offset(width, circleY),
            strokeWidth = lineWidth.toPx() * 0.5f
        )
        // Highlighted line leading up to the first step
        drawLine(
            color = highlightColor,
            start = Offset(0f, circleY),
            end = Offset(startX, circleY),
            strokeWidth = lineWidth.toPx()
        )
        // prevX holds the previous circle's centre so each reached circle can be joined to it. It
        // starts at startX, and the i > 0 check below keeps circle 0 from drawing a segment to
        // itself.
        var prevX = startX
        for (i in 0 until numberOfSteps) {
            val circleX = startX + i * circleSpacing
            // A step counts as reached when its index is at most stepValue. If stepValue were 1
            // with three steps, circles 0 and 1 would be highlighted, circle 0 would get a check,
            // circle 1 a dot, and circle 2 would stay normColor with the label 3.
            val isActive = i <= progress.stepValue
            val circleColor = if (isActive) highlightColor else normColor
            // Draw circle
            drawCircle(
                color = circleColor,
                radius = circleRadius.toPx(),
                center = Offset(circleX, circleY)
            )

            if (isActive) {
                // Among reached steps, the one whose index equals stepValue is the current step
                // and gets the dot; earlier ones get the check.
                if (i != progress.stepValue) {
                    // Checkmark for completed steps
                    val checkPath = Path().apply {
                        // The check's points are offsets from the centre in fractions of the
                        // radius r: (-0.4r, 0), then (-0.1r, +0.3r), then (+0.4r, -0.5r). With r =
                        // 12 px that is (-4.8, 0), (-1.2, 3.6), (4.8, -6). Since y grows downward,
                        // the stroke dips and then rises.
                        moveTo(circleX - circleRadius.toPx() * 0.4f, circleY)
                        lineTo(circleX - circleRadius.toPx() * 0.1f, circleY + circleRadius.toPx() * 0.3f)
                        lineTo(circleX + circleRadius.toPx() * 0.4f, circleY - circleRadius.toPx() * 0.5f)
                    }
                    drawPath(
                        path = checkPath,
                        color = Color.White,
                        style = Stroke(width = lineWidth.toPx() * 0.5f)
                    )
                } else {
                    // Dot marking the current step
                    drawCircle(
                        color = Color.White,
                        radius = circleRadius.toPx() * 0.4f,
                        center = Offset(circleX, circleY)
                    )
                }
            }

            // Draw text label if not active
            if (!isActive) {
                // The number goes through the platform canvas with an android.graphics.Paint. Its
                // baseline starts r/2.25 left of and r/2 below the centre at text size 1.5r, so
                // with r = 12 px it starts at about x - 5.33, y + 6, at 18 px. A new Paint is
                // created for each label on every draw.
                drawContext.canvas.nativeCanvas.drawText(
                    (i + 1).toString(),
                    circleX - circleRadius.toPx() / 2.25f,
                    circleY + circleRadius.toPx() / 2,
                    Paint().apply {
                        color = Color.White.toArgb()
                        textSize = circleRadius.toPx() * 1.5f
                    }
                )
            }
            // Draw highlighted line between current and previous circle
            if (isActive && i > 0) {
                // On the last step, two segments are drawn for each reached circle after the
                // first: one from the previous circle, and one from its right edge to the canvas
                // edge. This carries the highlight to the right end of the canvas. Circles drawn
                // in later iterations cover the parts of these segments that they overlap.
                if (progress == ProgressStep.STEP_THREE) {
                    drawLine(
                        color = highlightColor,
                        start = Offset(prevX + circleRadius.toPx(), circleY),
                        end = Offset(circleX - circleRadius.toPx(), circleY),
                        strokeWidth = lineWidth.toPx()
                    )
                    drawLine(
                        color = highlightColor,
                        start = Offset(circleX + circleRadius.toPx(), circleY),
                        end = Offset(width, circleY),
                        strokeWidth = lineWidth.toPx()
                    )
                } else {
                    // Otherwise only the gap between the previous circle's edge and this circle's
                    // edge is highlighted. With r = 12 px and circles at 150 and 500, the segment
                    // runs from x = 162 to 488.
                    drawLine(
                        color = highlightColor,
                        start = Offset(prevX + circleRadius.toPx(), circleY),
                        end = Offset(circleX - circleRadius.toPx(), circleY),
                        strokeWidth = lineWidth.toPx()
                    )
                }
            }
            // Updated at the end of every iteration, reached or not, so the next segment always
            // starts from the circle just before it.
            prevX = circleX
        }
    }
}

private fun readCoachingState(state: State<CoachingViewState>): CoachingViewState = state.value

private fun setVideoUri(state: MutableState<Uri?>, uri: Uri?) {
    state.value = uri
}

private fun setPreviewBitmap(state: MutableState<android.graphics.Bitmap?>, bitmap: android.graphics.Bitmap?) {
    state.value = bitmap
}

private fun setText(state: MutableState<String>, value: String) {
    state.value = value
}

/**
 * Address of the intro video that step one's player loads; ContentScreen1 is its only reader.
 */
private const val videoURL = "https://player.vimeo.com/progressive_redirect/playback/892697319/rendition/720p/file.mp4?loc=external&oauth2_token_id=<OAUTH2_TOKEN_ID>&signature=<SIGNATURE>"
