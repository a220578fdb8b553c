/*
 * Builds the swing recording screen: a background image, then either an uploading modal on its own
 * or a column with a header row, a camera preview with pose detection, and an analyze button. All
 * content comes from the caller's view state, and the screen only passes taps and camera recording
 * callbacks back out through lambdas. The measured bounds of the face-on overlay image are held in
 * local state and fed back into the preview as its subject bound, so each layout change recomposes
 * the preview with new bounds. Under the overlay, a row of tracker boxes shows the state of each
 * recorded swing, and the display is kept awake while the screen is composed.
 */
package com.jallatro.mobile.swingai.record.view

import android.graphics.Rect
import android.net.Uri
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.viewinterop.AndroidView
import com.jallatro.mobile.R
import com.jallatro.mobile.camera.preview.CameraPreviewWithPoseDetection
import com.jallatro.mobile.camera.preview.SubjectState
import com.jallatro.mobile.camera.viewstate.CameraMode
import com.jallatro.mobile.camera.viewstate.CameraPreviewViewState
import com.jallatro.mobile.common.cameramanager.VideoCaptureManager
import com.jallatro.mobile.common.theme.padding10
import com.jallatro.mobile.common.theme.padding20
import com.jallatro.mobile.common.theme.padding8
import com.jallatro.mobile.common.theme.punch
import com.jallatro.mobile.common.theme.size40
import com.jallatro.mobile.common.theme.woodsmoke
import com.jallatro.mobile.common.view.GolfingSeniorBackgroundImage
import com.jallatro.mobile.common.view.PrimaryButton
import com.jallatro.mobile.swingai.record.viewstate.RecordScreenCameraViewState
import com.jallatro.mobile.swingai.record.viewstate.RecordedItem
import com.jallatro.mobile.swingai.record.viewstate.RecordingState
import kotlin.collections.getOrNull
import logcat.asLog
import logcat.logcat

/**
 * Caps the tracker at five boxes, so recorded items past index 4 are never shown.
 */
private const val MAX_SWING_RECORD_PER_SESSION = 5
/**
 * 0 until 5 yields indices 0 to 4, so the tracker always draws exactly five boxes, whether or not
 * that many items exist.
 */
private val TRACKER_BOXES = 0 until MAX_SWING_RECORD_PER_SESSION

@Composable
fun RecordScreenCameraView(
    onAnalyze: () -> Unit,
    onBack: () -> Unit,
    onUploadComplete: (Boolean) -> Unit,
    onCameraSwitch: () -> Unit,
    onSubjectStateDetected: (SubjectState) -> Unit,
    onRecordingComplete: (Uri) -> Unit,
    onRecordingError: () -> Unit,
    onRecordingStarted: () -> Unit,
    viewState: RecordScreenCameraViewState,
    onHowToClicked: () -> Unit,
) {
    // Starts as an empty Rect until the overlay image is first positioned. Because it is
    // remembered state, each new bounds value recomposes the preview with an updated subjectBound.
    var rect by remember { mutableStateOf(Rect()) }

    // Called before the upload branch so the screen stays awake while the modal is shown as well
    // as during recording.
    KeepScreenOn()

    Box(contentAlignment = Alignment.TopStart) {
        GolfingSeniorBackgroundImage()
        // While an upload is in progress only the uploading modal is shown
        if (viewState.uploadingModalViewState.startedUpload) {
            RecordScreenUploadingModal(
                viewState.uploadingModalViewState.copy(),
                {
                    // The completion flag is read when the modal's callback fires. A finished
                    // upload reports firstTime to onUploadComplete, and an unfinished one is
                    // handled as a plain back action.
                    if (viewState.uploadingModalViewState.complete) {
                        onUploadComplete(viewState.firstTime)
                    } else {
                        onBack()
                    }
                },
                onHowToClicked,
            )
            // Box is an inline function, so this return leaves RecordScreenCameraView itself and
            // the camera column below is never composed.
            return
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = padding20),
        ) {
            Spacer(Modifier.height(padding20))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(
                    modifier = Modifier
                        .size(size40)
                        .clickable(onClick = { onBack() }),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_left_chevron),
                        contentDescription = null,
                        tint = Color.White,
                    )
                }

                Text(
                    text = stringResource(id = R.string.record_screen_camera_view_title),
                    style = MaterialTheme.typography.subtitle1.copy(
                        color = Color.White,
                        fontWeight = FontWeight.ExtraBold,
                    ),
                )

                // The click handler is attached only when the selector is enabled. Otherwise the
                // switch icon is still drawn, but tapping it does nothing.
                var modifier = Modifier.size(size40)
                if (viewState.isCameraSelectorEnabled) {
                    modifier = modifier.clickable(onClick = { onCameraSwitch() })
                }
                Box(
                    modifier = modifier,
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_switch_camera),
                        contentDescription = null,
                        tint = Color.White,
                    )
                }
            }

            Spacer(Modifier.height(padding8))
            // weight(1f) gives the preview all the height left over after the header, spacers and
            // analyze button.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1.0f),
                contentAlignment = Alignment.TopStart,
            ) {
                // The trailing lambda passes the overlay image and the tracker as content to the
                // preview composable.
                CameraPreviewWithPoseDetection(
                    cameraSide = viewState.cameraSide,
                    onSubjectStateDetected = onSubjectStateDetected,
                    cameraPreviewViewState = CameraPreviewViewState(
                        cameraMode = viewState.cameraMode,
                        cameraSide = viewState.cameraSide,
                        captureEvent = viewState.captureEvent,
                    ),
                    subjectBound = rect,
                    videoCaptureListener = object : VideoCaptureManager.VideoCaptureListener {
                        // The caller is notified before the log line, and the same order is used
                        // for completion and error.
                        override fun recordingStarted() {
                            onRecordingStarted()
                            logcat { "Recording started" }
                        }

                        override fun recordingCompleted(outputUri: Uri) {
                            onRecordingComplete(outputUri)
                            logcat { "Recording completed $outputUri" }
                        }

                        // throwable may be null, in which case asLog is skipped and the log shows
                        // null for the exception.
                        override fun onError(throwable: Throwable?, message: String) {
                            onRecordingError()
                            logcat { "Recording error $message, exception : ${throwable?.asLog()}" }
                        }

                        // Pausing is only logged, and no callback reaches the caller.
                        override fun recordingPaused() {
                            logcat { "Recording paused" }
                        }

                        // Progress updates are ignored.
                        override fun onProgress(progress: Int) = Unit
                    },
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxHeight()
                            .fillMaxWidth()
                            .padding(bottom = padding8),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Bottom,
                    ) {
                        // The overlay fills 60% of the column's height, anchored to the bottom.
                        // Its bounds relative to the parent column are converted to an
                        // android.graphics.Rect in pixels and stored in rect, which becomes the
                        // preview's subjectBound.
                        Image(
                            imageVector = ImageVector.vectorResource(id = R.drawable.camera_overlay_face_on),
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxHeight(0.6f)
                                .onGloballyPositioned { coordinates ->
                                    rect = coordinates
                                        .boundsInParent()
                                        .toAndroidRect()
                                },
                            alignment = Alignment.BottomCenter,
                            contentScale = ContentScale.FillHeight,
                            alpha = if (viewState.subjectState == SubjectState.IN_BOUND) {
                                0f
                            } else {
                                0.2f
                            },
                        )
                        Spacer(Modifier.height(padding8))
                        RecordTracker(
                            recordedItems = viewState.recordedItems,
                        )
                    }
                }

                // Instructions are shown only in the two preview modes. Because this is placed
                // after the preview in the same Box, it draws on top of it at the top-start
                // corner.
                if (viewState.cameraMode == CameraMode.PREVIEW || viewState.cameraMode == CameraMode.DEBUG_PREVIEW) {
                    SubjectStateInstruction(viewState)
                }
            }

            Spacer(Modifier.height(padding20))
            // The analyze button's enabled state is decided entirely by the view state.
            PrimaryButton(
                enabled = viewState.isAnalyzeEnabled,
                onClick = onAnalyze,
                text = stringResource(id = R.string.record_screen_analyze),
            )
            Spacer(Modifier.height(padding20))
        }
    }
}

@Composable
private fun SubjectStateInstruction(viewState: RecordScreenCameraViewState) {
    // An explicit instructionText takes priority over every subject-state message. UNKNOWN reuses
    // the out-of-bound message, and any other subject state shows no text.
    when {
        viewState.instructionText != null -> Text(text = viewState.instructionText)
        viewState.subjectState == SubjectState.IN_BOUND -> Text(text = stringResource(R.string.record_screen_subject_in_bound_message))
        viewState.subjectState == SubjectState.OUT_BOUND -> Text(text = stringResource(R.string.record_screen_subject_out_bound_message))
        viewState.subjectState == SubjectState.UNKNOWN -> Text(text = stringResource(R.string.record_screen_subject_out_bound_message))
        else -> Unit
    }
}

@Composable
fun KeepScreenOn() {
    // Wraps a plain Android View with keepScreenOn set. The display stays on while that view is
    // attached to the window, and the flag stops applying once this composable leaves the
    // composition.
    AndroidView(
        factory = { context ->
            View(context).apply {
                keepScreenOn = true
            }
        },
    )
}

@Composable
private fun RecordTracker(
    recordedItems: List<RecordedItem>,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(padding10),
        verticalAlignment = Alignment.Top,
    ) {
        // For example, with two recorded items, indices 0 and 1 use their own states, while
        // indices 2 to 4 get null from getOrNull and fall back to IDLE.
        TRACKER_BOXES.forEach { index ->
            val recordedItem = recordedItems.getOrNull(index)

            val recordingState = recordedItem?.recordingState ?: RecordingState.IDLE

            // RECORDING and SUCCESS share the same colors, so the two are told apart only by the
            // spinner drawn below. ERROR gets the punch background.
            val (backgroundColor, foregroundColor) = when (recordingState) {
                RecordingState.IDLE -> Pair(Color.White, woodsmoke)
                RecordingState.RECORDING -> Pair(woodsmoke, Color.White)
                RecordingState.SUCCESS -> Pair(woodsmoke, Color.White)
                RecordingState.ERROR -> Pair(punch, Color.White)
            }

            Box(
                modifier = Modifier
                    .background(backgroundColor)
                    .size(size40),
                contentAlignment = Alignment.Center,
            ) {
                // A recording slot shows a progress spinner instead of its number.
                if (recordingState == RecordingState.RECORDING) {
                    CircularProgressIndicator(
                        Modifier.padding(padding8),
                        color = Color.White,
                    )
                } else {
                    // Labels are one-based, so index 0 shows 1 and index 4 shows 5.
                    Text(
                        text = "${index + 1}",
                        style = MaterialTheme.typography.h6.copy(
                            fontWeight = FontWeight.Bold,
                            color = foregroundColor,
                        ),
                    )
                }
            }
        }
    }
}
