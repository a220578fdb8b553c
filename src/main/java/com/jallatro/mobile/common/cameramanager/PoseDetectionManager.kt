package com.jallatro.mobile.common.cameramanager

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.UseCaseGroup
import androidx.camera.view.PreviewView
import androidx.compose.ui.geometry.Size
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.pose.Pose
import com.google.mlkit.vision.pose.PoseDetection
import com.google.mlkit.vision.pose.PoseDetector
import com.google.mlkit.vision.pose.PoseLandmark
import com.google.mlkit.vision.pose.defaults.PoseDetectorOptions
import com.jallatro.mobile.common.util.biLet
import kotlin.math.abs
import logcat.asLog
import logcat.logcat

class PoseDetectionManager(
    cameraSide: CameraSide,
    private val context: Context,
    lifecycleOwner: LifecycleOwner,
    private val onPoseDetected: (Pose) -> Unit,
    private val onInvalidPoseDetected: () -> Unit
) :
    CameraManager(
        cameraSide,
        context,
        lifecycleOwner
    ) {

    /**
     * Builds a preview plus a frame analyser and binds both together as one group.
     */
    override suspend fun bindToPreviewView(previewView: PreviewView) {
        val options = PoseDetectorOptions.Builder()
            .setDetectorMode(PoseDetectorOptions.STREAM_MODE)
            .build()
        val poseDetector = PoseDetection.getClient(options)

        val previewBuilder = Preview.Builder().build()
        previewBuilder.setSurfaceProvider(previewView.surfaceProvider)
        val imageAnalysisBuilder = ImageAnalysis.Builder().build()
        // Frames are analysed on the main thread, so detection results and callbacks arrive there
        // too.
        imageAnalysisBuilder.setAnalyzer(ContextCompat.getMainExecutor(context)) { imageProxy ->
            val analysisImageSize = getAnalysisImageSize(imageProxy)
            processProxyImage(imageProxy, poseDetector, object : PoseDetectionListener {
                override fun onPoseDetected(pose: Pose) {
                    when {
                        // Only golfing poses reach onPoseDetected; any other detected pose counts
                        // as invalid.
                        pose.isGolfingPose() -> {
                            // Landmarks are mapped from analysis-image coordinates to the preview
                            // view's pixel size, so they overlay the preview.
                            val scaledPose = pose.scaleLandmarkPoints(
                                previewSize = Size(previewView.width.toFloat(), previewView.height.toFloat()),
                                analysisImageSize = analysisImageSize
                            )
                            onPoseDetected(scaledPose)
                        }
                        else -> onInvalidPoseDetected()
                    }
                }

                override fun onPoseDetectionFailure(e: Exception) {
                    // A failed detection is reported the same way as an invalid pose.
                    onInvalidPoseDetected()
                    logcat { "pose detection Error : ${e.asLog()}" }
                }
            })
        }
        val useCaseBuilder = UseCaseGroup.Builder()
            .addUseCase(previewBuilder)
            .addUseCase(imageAnalysisBuilder)
            .build()
        setCameraUseCases(useCaseBuilder)
    }
}

/**
 * Process the latest available [ImageProxy] and run pose detection.
 *
 * This implementation closes the [ImageProxy] once a result is obtained.
 */
internal fun processProxyImage(
    imageProxy: ImageProxy,
    poseDetector: PoseDetector,
    poseDetectionListener: PoseDetectionListener,
) {
    // Captured before the image is read so ML Kit gets the frame's orientation and landmarks come
    // back in upright coordinates.
    val imageRotationDegrees = imageProxy.imageInfo.rotationDegrees
    @OptIn(ExperimentalGetImage::class)
    imageProxy.image?.let { mediaImage ->
        val inputImage =
            InputImage.fromMediaImage(mediaImage, imageRotationDegrees)

        val task = poseDetector.process(inputImage)
        task.addOnSuccessListener { pose ->
            poseDetectionListener.onPoseDetected(pose)
        }.addOnFailureListener { e ->
            poseDetectionListener.onPoseDetectionFailure(e)
            // The complete listener also closes the proxy after a failure, so this is a second
            // close of the same proxy.
            imageProxy.close()
        }.addOnCompleteListener {
            // Runs after success or failure; until the proxy is closed, CameraX delivers no
            // further analysis frames.
            imageProxy.close()
        }
    }
}

/**
 * Get the size of the analysis frame, taking its rotation into account,
 * as a [Size] object.
 */
internal fun getAnalysisImageSize(imageProxy: ImageProxy): Size {
    val imageRotationDegrees = imageProxy.imageInfo.rotationDegrees
    val cropRect = imageProxy.cropRect
    // Rotate the crop rectangle by the image rotation.
    val rotatedCroppedRect = RectF(cropRect)
    // Rotating by 90 or 270 swaps width and height: a 640x480 crop becomes 480x640, matching the
    // upright frame the detector reports in.
    Matrix().apply {
        setRotate(imageRotationDegrees.toFloat())
        mapRect(rotatedCroppedRect)
    }
    // Rotation about the origin can leave negative coordinates, so only the absolute extents are
    // used.
    return Size(
        abs(rotatedCroppedRect.left - rotatedCroppedRect.right),
        abs(rotatedCroppedRect.top - rotatedCroppedRect.bottom)
    )
}

/**
 * Scale landmark points on a [Pose]'s landmarks according to a difference in [Size]s.
 *
 * If this is not called, then landmark points in this pose will be relative to
 * the pixel size of the frames used for pose detection and not the size of
 * the frames rendered onscreen.
 */
private fun Pose.scaleLandmarkPoints(
    previewSize: Size,
    analysisImageSize: Size
): Pose {
    // Positions are mutated in place, so calling this twice on the same pose scales twice.
    allPoseLandmarks.forEach { landmark ->
        val x = landmark.position.x
        val y = landmark.position.y
        // Example: x 240 in a 480-wide analysis frame on a 1080-wide preview becomes 540. A zero
        // analysis width yields infinity or NaN.
        landmark.position.x = x * previewSize.width / analysisImageSize.width
        landmark.position.y = y * previewSize.height / analysisImageSize.height
    }
    return this
}

/**
 * Check whether this pose looks like a golfing stance: every detected pair of
 * shoulder-hip, elbow-hip, hip-knee and knee-foot landmarks must have the first
 * landmark above the second. Returns false when no pair was detected.
 */
internal fun Pose.isGolfingPose(): Boolean {
    val leftShoulder = getPoseLandmark(PoseLandmark.LEFT_SHOULDER)
    val rightShoulder = getPoseLandmark(PoseLandmark.RIGHT_SHOULDER)
    val leftElbow = getPoseLandmark(PoseLandmark.LEFT_ELBOW)
    val rightElbow = getPoseLandmark(PoseLandmark.RIGHT_ELBOW)
    val leftHip = getPoseLandmark(PoseLandmark.LEFT_HIP)
    val rightHip = getPoseLandmark(PoseLandmark.RIGHT_HIP)
    val leftKnee = getPoseLandmark(PoseLandmark.LEFT_KNEE)
    val rightKnee = getPoseLandmark(PoseLandmark.RIGHT_KNEE)
    val leftFoot = getPoseLandmark(PoseLandmark.LEFT_FOOT_INDEX)
    val rightFoot = getPoseLandmark(PoseLandmark.RIGHT_FOOT_INDEX)

    // collect, for each detected pair, whether the first landmark is above the second
    val isGolfingPose = mutableListOf<Boolean>()

    // Each pair adds one vote only when both landmarks were detected; missing landmarks are
    // skipped rather than counted as failures.
    biLet(leftShoulder, leftHip) { poseLandmark1, poseLandmark2 ->
        isGolfingPose.add(poseLandmark1.isAbove(poseLandmark2))
    }
    biLet(rightShoulder, rightHip) { poseLandmark1, poseLandmark2 ->
        isGolfingPose.add(poseLandmark1.isAbove(poseLandmark2))
    }
    biLet(leftElbow, leftHip) { poseLandmark1, poseLandmark2 ->
        isGolfingPose.add(poseLandmark1.isAbove(poseLandmark2))
    }
    biLet(rightElbow, rightHip) { poseLandmark1, poseLandmark2 ->
        isGolfingPose.add(poseLandmark1.isAbove(poseLandmark2))
    }
    biLet(leftHip, leftKnee) { poseLandmark1, poseLandmark2 ->
        isGolfingPose.add(poseLandmark1.isAbove(poseLandmark2))
    }
    biLet(rightHip, rightKnee) { poseLandmark1, poseLandmark2 ->
        isGolfingPose.add(poseLandmark1.isAbove(poseLandmark2))
    }
    biLet(leftKnee, leftFoot) { poseLandmark1, poseLandmark2 ->
        isGolfingPose.add(poseLandmark1.isAbove(poseLandmark2))
    }
    biLet(rightKnee, rightFoot) { poseLandmark1, poseLandmark2 ->
        isGolfingPose.add(poseLandmark1.isAbove(poseLandmark2))
    }

    // An empty list would make all() true, so at least one detected pair is required.
    return isGolfingPose.isNotEmpty() && isGolfingPose.all { it }
}

private fun PoseLandmark.isAbove(anotherPoseLandmark: PoseLandmark): Boolean {
    // Image y grows downward, so a smaller y means higher on screen.
    return position.y < anotherPoseLandmark.position.y
}
