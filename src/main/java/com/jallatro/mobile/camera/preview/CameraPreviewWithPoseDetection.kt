/*
 * Shows a camera preview inside a bordered box and, depending on the camera mode, runs either pose
 * detection or video capture on it. In the preview modes, each detected pose is kept in
 * composition state and checked against the subject rectangle. That check sets the border colour
 * and the subject state, which is reported to the caller whenever it changes. In capture mode the
 * border colour is fixed, and capture events drive the recording manager after a short delay. The
 * manager is rebuilt when the mode changes, and effects keyed on it bind it to the preview view
 * and select the camera side.
 */
package com.jallatro.mobile.camera.preview

import android.graphics.Rect
import androidx.camera.view.PreviewView
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import com.google.mlkit.vision.pose.Pose
import com.google.mlkit.vision.pose.PoseLandmark
import com.jallatro.mobile.camera.PoseSkeleton
import com.jallatro.mobile.camera.viewstate.CameraMode
import com.jallatro.mobile.camera.viewstate.CameraPreviewViewState
import com.jallatro.mobile.camera.viewstate.CaptureEvent
import com.jallatro.mobile.common.cameramanager.CameraManager
import com.jallatro.mobile.common.cameramanager.CameraSide
import com.jallatro.mobile.common.cameramanager.PoseDetectionManager
import com.jallatro.mobile.common.cameramanager.VideoCaptureManager
import com.jallatro.mobile.common.theme.punch
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.theme.silverTree
import com.jallatro.mobile.common.theme.size4
import kotlinx.coroutines.delay

/**
 * Milliseconds to wait before a capture event reaches the recorder; because the effect is keyed on
 * the event, a newer event cancels a pending one before it fires.
 */
private const val CAPTURE_DELAY = 500L

private const val TAG = "CameraPreview"
@Composable
fun CameraPreviewWithPoseDetection(
    modifier: Modifier = Modifier,
    cameraSide: CameraSide = CameraSide.BACK,
    onSubjectStateDetected: (SubjectState) -> Unit,
    cameraPreviewViewState: CameraPreviewViewState,
    subjectBound: Rect = Rect(),
    videoCaptureListener: VideoCaptureManager.VideoCaptureListener,
    overlayContent: @Composable () -> Unit = {}
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    // Latest pose from the detector, or null after an invalid pose; the bound check, the debug
    // skeleton and the subject state all read it.
    val detectedPose = remember { mutableStateOf<Pose?>(null) }

    val previewView = remember(cameraPreviewViewState.scaleType) {
        PreviewView(context).apply {
            scaleType = cameraPreviewViewState.scaleType
        }
    }

    // The key is only the rectangle, but reading detectedPose inside derivedStateOf makes this
    // update on every new pose; with no pose it is false, so the border shows the out-of-bound
    // colour.
    val isInBound = remember(subjectBound) {
        derivedStateOf {
            detectedPose.value?.isInBound(subjectBound) ?: false
        }
    }

    // Keyed on the mode, so switching between a preview mode and CAPTURE builds a new manager and
    // reruns the effects keyed on cameraManager; DEBUG_PREVIEW and PREVIEW build the same kind of
    // manager.
    val cameraManager: CameraManager = remember(cameraPreviewViewState.cameraMode) {
        when (cameraPreviewViewState.cameraMode) {
            CameraMode.DEBUG_PREVIEW,
            CameraMode.PREVIEW -> PoseDetectionManager(
                cameraSide = cameraSide,
                context = context,
                lifecycleOwner = lifecycleOwner,
                onPoseDetected = { detectedPose.value = it },
                onInvalidPoseDetected = { detectedPose.value = null }
            )

            CameraMode.CAPTURE -> VideoCaptureManager(
                cameraSide = cameraSide,
                context = context,
                lifecycleOwner = lifecycleOwner,
                videoCaptureListener = videoCaptureListener
            )
        }
    }

    Box(
        modifier = Modifier
            .clipToBounds()
            .then(when (cameraPreviewViewState.cameraMode) {
                // Capture mode ignores the pose; the other modes colour the border by the bound
                // check.
                CameraMode.CAPTURE -> Modifier.border(size4, royalBlue)
                else -> if (isInBound.value) Modifier.border(size4, silverTree)
                else Modifier.border(size4, punch)
            })
    ) {
        AndroidView(
            factory = { previewView },
            modifier = modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            update = { }
        )
        overlayContent()
        // Only debug mode draws the skeleton and the subject rectangle, on top of the caller's
        // overlay.
        if(cameraPreviewViewState.cameraMode == CameraMode.DEBUG_PREVIEW) {
            detectedPose.value?.let {
                PoseSkeleton(it)
            }
            SubjectBound(subjectBound, isInBound = isInBound.value)
        }
    }

    // The subject state is only known once both hips are detected
    val subjectState = remember(isInBound.value, detectedPose.value) {
        // For example, if both hips are found but one wrist lies outside the rectangle, the state
        // is OUT_BOUND, because isInBound needs every landmark inside; if either hip is missing,
        // the state is UNKNOWN whatever the bound check says.
        derivedStateOf {
            when {
                detectedPose.value?.getPoseLandmark(PoseLandmark.LEFT_HIP) != null
                        && detectedPose.value?.getPoseLandmark(PoseLandmark.RIGHT_HIP) != null ->
                    if (isInBound.value) SubjectState.IN_BOUND else SubjectState.OUT_BOUND

                else -> {
                    SubjectState.UNKNOWN
                }
            }
        }
    }


    // Runs only when the state value changes, so the caller is not called again for every frame
    // with the same state.
    LaunchedEffect(subjectState.value) {
        onSubjectStateDetected(subjectState.value)
    }


    LaunchedEffect(cameraManager) {
        cameraManager.bindToPreviewView(previewView)
    }

    LaunchedEffect(cameraManager, cameraPreviewViewState.cameraSide) {
        cameraManager.selectCameraSide(cameraPreviewViewState.cameraSide)
    }

    LaunchedEffect(cameraPreviewViewState.captureEvent) {
        // Capture events are ignored in the preview modes, and the safe cast below also skips them
        // unless the manager records video.
        if(cameraPreviewViewState.cameraMode != CameraMode.CAPTURE) return@LaunchedEffect
        delay(CAPTURE_DELAY)
        (cameraManager as? VideoCaptureManager)?.apply {
            when (cameraPreviewViewState.captureEvent) {
                CaptureEvent.RECORD -> startRecording()
                CaptureEvent.PAUSE -> pauseRecording()
                CaptureEvent.RESUME -> resumeRecording()
                CaptureEvent.STOP -> stopRecording()
                else -> {}
            }
        }
    }
}

@Composable
private fun SubjectBound(subjectBound: Rect, isInBound: Boolean) {
    // An empty rectangle, such as the default Rect(), draws nothing.
    if (subjectBound.isEmpty) {
        return
    }
    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
    ) {
        // Drawn at the rectangle's raw pixel coordinates, the same values isInBound compares
        // landmark positions against.
        drawRect(
            brush = SolidColor(if (isInBound) silverTree else punch),
            topLeft = Offset(
                x = subjectBound.left.toFloat(),
                y = subjectBound.top.toFloat()
            ),
            size = Size(
                width = subjectBound.width().toFloat(),
                height = subjectBound.height().toFloat()
            ),
            style = Stroke(width = 4f),
        )
    }
}

/**
 * True only if the pose has at least one landmark and every landmark, truncated to whole pixels,
 * lies in the rectangle; contains includes the left and top edges but not the right and bottom, so
 * with rect (0,0,100,200) a landmark at x 99.7 counts as inside (99) and one at x 100.2 as outside
 * (100).
 */
private fun Pose.isInBound(rect: Rect): Boolean {
    val landmarks = this.allPoseLandmarks
    if (landmarks.isEmpty()) return false
    for (landmark in landmarks) {
        val x = landmark.position.x
        val y = landmark.position.y
        if (!rect.contains(x.toInt(), y.toInt())) {
            return false // All landmarks must be within the rectangle
        }
    }
    return true
}
